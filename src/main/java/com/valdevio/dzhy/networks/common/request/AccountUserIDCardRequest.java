/*
 * GET request that fetches the ID card data linked to a phone number from getUserIdCard.
 */
package com.valdevio.dzhy.networks.common.request;

import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class AccountUserIDCardRequest extends AppBaseRequest {
    public AccountUserIDCardRequest(String phone) {
        setMethodType(MethodType.GET);
        setMethodName("/account/getUserIdCard");
        addParam("phone", phone);
    }
}
