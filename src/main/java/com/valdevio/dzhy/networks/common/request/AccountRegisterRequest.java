/*
 * Registers an account from phone, SMS code and password, sent as parameters to the register
 * endpoint.
 */
package com.valdevio.dzhy.networks.common.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 注册
 */
public class AccountRegisterRequest extends AppBaseRequest {

    public AccountRegisterRequest(String phone, String code, String password) {
        setMethodName("/account/register");
        addParam("phone", phone);
        addParam("code", code);
        addParam("password", password);
    }
}
