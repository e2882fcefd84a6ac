/*
 * Builds a request that updates an order's real goods price, sending the constructor's id as
 * orderId and the BigDecimal price as goodsRealPrice.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

import java.math.BigDecimal;

public class GoodsRealPriceUpdateRequest extends AppBaseRequest {
    public GoodsRealPriceUpdateRequest(int id, BigDecimal realPrice) {
        setMethodName("/order/updateOrderGoodsRealPrice");
        addParam("orderId", id);
        addParam("goodsRealPrice", realPrice);
    }
}
