/*
 * Sends /personal/balanceHistoryTotalSum with no parameters.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class PersonalBalanceHistoryTotalSumRequest extends AppBaseRequest {
  public PersonalBalanceHistoryTotalSumRequest() {
    setMethodName("/personal/balanceHistoryTotalSum");
  }
}
