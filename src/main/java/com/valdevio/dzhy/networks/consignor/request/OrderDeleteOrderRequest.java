/*
 * Builds a request that deletes one order, identified only by its numeric id.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderDeleteOrderRequest extends AppBaseRequest {
    public OrderDeleteOrderRequest(int id) {
        setMethodName("/order/deleteOrder");
        addParam("id", id);
    }
}
