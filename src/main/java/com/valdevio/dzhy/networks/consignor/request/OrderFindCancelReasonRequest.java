/*
 * Builds a lookup of the cancellation reason for one order, sent under the key id.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderFindCancelReasonRequest extends AppBaseRequest {
    public OrderFindCancelReasonRequest(int orderId) {
        setMethodName("/order/findCancelReason");
        addParam("id", orderId);
    }
}
