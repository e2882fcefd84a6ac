/*
 * Builds either a password login or, when type is 1, an SMS-code login.
 */
package com.valdevio.dzhy.networks.common.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class AccountLoginRequest extends AppBaseRequest {

    public AccountLoginRequest(String phone, String password) {
        setMethodName("/account/login");
        addParam("phone", phone);
        addParam("password", password);
    }

    public AccountLoginRequest(String phone, String smsCode, int type) {
        // Any type other than 1 adds no endpoint and no parameters.
        if (type == 1) {
            setMethodName("/account/smsLogin");
            addParam("phone", phone);
            addParam("smsCode", smsCode);
        }
    }
}
