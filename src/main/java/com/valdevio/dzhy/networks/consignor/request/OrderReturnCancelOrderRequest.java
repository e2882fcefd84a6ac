/*
 * Sends /order/returnCancelOrder with the order id as its only parameter.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderReturnCancelOrderRequest extends AppBaseRequest {
  public OrderReturnCancelOrderRequest(int id) {

    setMethodName("/order/returnCancelOrder");
    addParam("id", id);
  }
}
