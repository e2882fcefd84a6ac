/*
 * Builds a request to /goods/deleteGoods that sends the id of the listing to delete.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 删除货源
 */
public class GoodsDeleteGoodsRequest extends AppBaseRequest {

    public GoodsDeleteGoodsRequest(int id) {
        setMethodName("/goods/deleteGoods");
        addParam("id", id);
    }
}
