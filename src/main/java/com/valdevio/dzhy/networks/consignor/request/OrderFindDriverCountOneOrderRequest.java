/*
 * Builds a lookup of driver counts for one order, sending the order id under the key id.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderFindDriverCountOneOrderRequest extends AppBaseRequest {
    public OrderFindDriverCountOneOrderRequest(int orderId) {
        setMethodName("/order/findDriverCountOneOrder");
        addParam("id", orderId);
    }
}
