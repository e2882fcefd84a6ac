/*
 * Builds an order cancellation, sending the order id with type fixed at 0 on every call.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderCancelOrderRequest extends AppBaseRequest {

    public OrderCancelOrderRequest(int orderId) {
        setMethodName("/order/cancelOrder");
        addParam("orderId", orderId);
        addParam("type", 0);
    }
}
