/*
 * Sends a POST to /order/batchOrderExamine carrying a list of order ids under "ids". Callers go
 * through the static audit factory.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

import java.util.List;

public class OrderOrderBatchExamineRequest extends AppBaseRequest {

  /**
   * Private, so the only way in is audit, which fixes the argument to a List of Integer.
   */
  private OrderOrderBatchExamineRequest(Object orderIds) {
    setMethodType(MethodType.POST);
    setMethodName("/order/batchOrderExamine");
    addParam("ids", orderIds);
  }


  public static OrderOrderBatchExamineRequest audit(List<Integer> orderId) {
    return new OrderOrderBatchExamineRequest(orderId);
  }
}
