/*
 * Builds the /server/banner_detail request for a single banner, sending its id as the only
 * parameter.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class ServerBannerDetailRequest extends AppBaseRequest {

    public ServerBannerDetailRequest(int id){
        /*
        *   广告banner详情
         *   id  banner ID
    * */
        setMethodName("/server/banner_detail");
        addParam("id",id);
    }
}
