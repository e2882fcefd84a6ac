/*
 * Sends phone, code and password to the same forgetPassword endpoint, with the same keys, as the
 * forgot-password request.
 */
package com.valdevio.dzhy.networks.common.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 忘记密码 验证码是否正确
 */
public class AccountVerifyCodeRequest extends AppBaseRequest {

    public AccountVerifyCodeRequest(String phone, String code, String password) {
        setMethodName("/account/forgetPassword");
        addParam("phone", phone);
        addParam("code", code);
        addParam("password", password);
    }
}
