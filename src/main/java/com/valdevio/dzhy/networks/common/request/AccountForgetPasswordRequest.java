/*
 * Sends phone, SMS code and password to reset a forgotten password; the method type stays at the
 * base default.
 */
package com.valdevio.dzhy.networks.common.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 忘记密码
 */
public class AccountForgetPasswordRequest extends AppBaseRequest {
    public AccountForgetPasswordRequest(String phone, String code, String password) {
        setMethodName("/account/forgetPassword");
        addParam("phone", phone);
        addParam("code", code);
        addParam("password", password);
    }
}
