/*
 * Sends /order/updateLoseWeigh for one order. loseWeigh is a boxed Double, so a null value is
 * passed on as is.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderPermissibleLossRequest extends AppBaseRequest {
    public OrderPermissibleLossRequest(int id, Double loseWeigh) {
        setMethodName("/order/updateLoseWeigh");
        addParam("orderId", id);
        addParam("loseWeigh", loseWeigh);
    }
}
