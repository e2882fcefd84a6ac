/*
 * Builds the /server/news_detail request for one news item, sending only its id.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class ServerNewsDetailRequest extends AppBaseRequest {
    public ServerNewsDetailRequest(int id) {
        setMethodName("/server/news_detail");
        addParam("id",id);
    }
}
