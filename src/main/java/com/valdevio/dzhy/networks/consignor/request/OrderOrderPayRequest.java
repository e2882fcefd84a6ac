/*
 * Builds an /order/orderPay request for one order, passing isPayLast through unchanged as an int
 * flag.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderOrderPayRequest extends AppBaseRequest {

    public OrderOrderPayRequest(int orderId, int isPayLast) {

        setMethodName("/order/orderPay");
        addParam("orderId", orderId);
        addParam("isPayLast", isPayLast);
    }
}
