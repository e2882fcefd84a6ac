/*
 * Builds the /credit/queryGoodsUserDetail request for one user, sending only the given id under
 * the key id.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class QueryGoodsUserDetailRequest extends AppBaseRequest {


    public QueryGoodsUserDetailRequest( int id){
        /*
         *      id 货主或车主id
         * */

        setMethodName("/credit/queryGoodsUserDetail");
        addParam("id",id);


    }

}
