/*
 * Sends /order/submitCancelOrder for an order id, along with the caller's isDeposit flag.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderSubmitCancelOrderRequest extends AppBaseRequest {
  public OrderSubmitCancelOrderRequest(int id, int isDeposit) {

    setMethodName("/order/submitCancelOrder");
    addParam("id", id);
    addParam("isDeposit", isDeposit);
  }
}
