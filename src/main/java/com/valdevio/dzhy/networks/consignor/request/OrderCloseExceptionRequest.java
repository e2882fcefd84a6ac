/*
 * Builds a request that closes the exception on one order, sending the order id under the key id.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderCloseExceptionRequest extends AppBaseRequest {

    public OrderCloseExceptionRequest(int orderId) {
        setMethodName("/order/closeException");
        addParam("id", orderId);
    }
}
