/*
 * Builds a lookup of exception details for one order, sending its id under the key id.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderFindExceptionInfoRequest extends AppBaseRequest {
    public OrderFindExceptionInfoRequest(int orderId) {
        setMethodName("/order/findExceptionInfo");
        addParam("id", orderId);
    }
}
