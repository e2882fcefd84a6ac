/*
 * Response whose data is one FindInvoiceInfo; getData overrides the BaseResponse accessor with
 * that narrower return type and returns null until the field is set.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.FindInvoiceInfo;

/**
 * get检查完之后的信息
 */

public class AccountFindInvoiceByUserIdResponse extends BaseResponse {
  private FindInvoiceInfo data;

  @Override
  public FindInvoiceInfo getData() {
    return data;
  }

  public void setData(FindInvoiceInfo data) {
    this.data = data;
  }
}
