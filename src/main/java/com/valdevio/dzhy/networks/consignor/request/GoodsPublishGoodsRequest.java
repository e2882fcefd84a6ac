/*
 * Builds the request that publishes one goods entry, sending its numeric id to the goods
 * publishing endpoint.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class GoodsPublishGoodsRequest extends AppBaseRequest {
    public GoodsPublishGoodsRequest(int id) {
        setMethodName("/goods/publishGoods");
        addParam("id", id);
    }
}
