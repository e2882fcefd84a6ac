/*
 * Calls verifyPhoneAndSmsCode with the keys oldPhone and smsCode, where the check request uses
 * phone and code.
 */
package com.valdevio.dzhy.networks.common.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 验证旧手机及短信
 */

public class AccountVerifyPhoneCodeRequest extends AppBaseRequest {

    public AccountVerifyPhoneCodeRequest(String phone, String code) {
        setMethodName("/account/verifyPhoneAndSmsCode");
        addParam("oldPhone", phone);
        addParam("smsCode", code);
    }
}
