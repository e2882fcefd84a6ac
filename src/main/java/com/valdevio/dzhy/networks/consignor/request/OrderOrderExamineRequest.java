/*
 * Builds /order/orderExamine requests for one order, as either an approval or a refusal. Both
 * factories start from the private constructor, so orderId is always present, and they differ in
 * the isExamine flag and the extra fields they add.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

import java.math.BigDecimal;

public class OrderOrderExamineRequest extends AppBaseRequest {
  private OrderOrderExamineRequest(int orderId) {
    setMethodName("/order/orderExamine");
    addParam("orderId", orderId);
  }

  /**
   * Approval sets isExamine to 1. The sent loseMoney and incidentalMoney come from the
   * decimal_lose_upload and decimal_money_upload arguments, along with the incidental remark,
   * zeroType, isOverTime and remark.
   */
  public static OrderOrderExamineRequest audit(int orderId, BigDecimal loseMoney,
                                               BigDecimal incidentalMoney,
                                               BigDecimal decimal_lose_upload,
                                               BigDecimal decimal_money_upload,
                                               String incidentalRemark, int zeroType,
                                               int isOverTime, String remark) {
    OrderOrderExamineRequest request = new OrderOrderExamineRequest(orderId);
    request.addParam("isExamine", 1);
    request.addParam("loseMoney", decimal_lose_upload);
    request.addParam("incidentalMoney", decimal_money_upload);
    request.addParam("incidentalRemark", incidentalRemark);
    request.addParam("zeroType", zeroType);
    request.addParam("isOverTime", isOverTime);
    request.addParam("remark", remark);
    return request;
  }

  /**
   * Refusal sets isExamine to 0 and sends the caller's flag under "type" and the content under
   * "reason".
   */
  public static OrderOrderExamineRequest refuse(int orderId, int flag, String content) {
    OrderOrderExamineRequest request = new OrderOrderExamineRequest(orderId);
    request.addParam("isExamine", 0);
    request.addParam("type", flag);
    request.addParam("reason", content);
    return request;
  }
}
