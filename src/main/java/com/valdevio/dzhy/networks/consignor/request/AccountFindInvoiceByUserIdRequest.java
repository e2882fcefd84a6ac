/*
 * Builds a GET request to the /personal/findInvoiceByUserId endpoint. It adds no parameters of its
 * own.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 获取发票信息
 */
public class AccountFindInvoiceByUserIdRequest extends AppBaseRequest {
    public AccountFindInvoiceByUserIdRequest() {
        setMethodType(MethodType.GET);
        setMethodName("/personal/findInvoiceByUserId");
    }
}
