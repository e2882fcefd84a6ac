/*
 * Builds the /credit/queryDriverDetail request. The caller's token goes into an x-access-token
 * header rather than into the parameters, next to the user id.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class QueryDriverDetailRequest extends AppBaseRequest {

    public QueryDriverDetailRequest(String token,int id){
        /*
        *   查询司机详情
         *      用户token
         *     id 用户id
        * */
        addHeader("x-access-token", token);
        setMethodName("/credit/queryDriverDetail");
        addParam("id",id);
    }
}
