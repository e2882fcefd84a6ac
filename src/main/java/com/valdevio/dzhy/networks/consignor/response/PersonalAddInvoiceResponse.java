package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 添加发票
 */
public class PersonalAddInvoiceResponse extends BaseResponse {
}
