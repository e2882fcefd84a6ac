/*
 * Builds a request to /goods/closeGoods that sends the id of the listing to close.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 关闭货源
 */
public class GoodsCloseGoodsRequest extends AppBaseRequest {

    public GoodsCloseGoodsRequest(int id) {
        setMethodName("/goods/closeGoods");
        addParam("id", id);
    }
}
