/*
 * Builds a request to /order/updateOrderGoodsPrice that sets a new goods price on an order.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

import java.math.BigDecimal;

/**
 * 修改车主报价
 */

public class GoodsPriceUpdateRequest extends AppBaseRequest {

    public GoodsPriceUpdateRequest(int orderId, BigDecimal goodsPrice) {
        setMethodName("/order/updateOrderGoodsPrice");
        addParam("orderId", orderId);
        // The price is a BigDecimal, so decimal amounts are not subject to binary floating-point
        // rounding.
        addParam("goodsPrice", goodsPrice);
    }
}
