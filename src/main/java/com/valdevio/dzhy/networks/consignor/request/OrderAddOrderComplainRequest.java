/*
 * Builds a complaint against one order, sending the complaint text and a single image string under
 * the key photo.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderAddOrderComplainRequest extends AppBaseRequest {
    public OrderAddOrderComplainRequest(int orderId, String content, String img) {
        setMethodName("/order/addOrderComplain");
        addParam("orderId", orderId);
        addParam("content", content);
        addParam("photo", img);
    }
}
