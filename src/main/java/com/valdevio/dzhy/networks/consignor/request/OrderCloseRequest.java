/*
 * Builds an order close request on the orderDelete endpoint, sending the order id as id together
 * with an isDeposit flag.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderCloseRequest extends AppBaseRequest {

    public OrderCloseRequest(int orderId, int isDeposit) {
        setMethodName("/order/orderDelete");
        addParam("id", orderId);
        addParam("isDeposit", isDeposit);
    }
}
