/*
 * Builds an order info lookup, sending the order id under the key id.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderFindOrderInfoRequest extends AppBaseRequest {
    public OrderFindOrderInfoRequest(int orderId) {
        setMethodName("/order/findOrderInfo");
        addParam("id", orderId);
    }
}
