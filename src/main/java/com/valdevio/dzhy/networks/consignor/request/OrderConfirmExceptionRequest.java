/*
 * Builds a request that confirms an exception on an order, identified by its id.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderConfirmExceptionRequest extends AppBaseRequest {
    public OrderConfirmExceptionRequest(int id) {
        setMethodName("/order/confirmException");
        addParam("id", id);
    }
}
