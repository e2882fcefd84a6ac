/*
 * Verifies a phone and its SMS code, sending them under the keys phone and code.
 */
package com.valdevio.dzhy.networks.common.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 验证旧手机及短信
 */

public class AccountUpdatePhoneCheckRequest extends AppBaseRequest {

    public AccountUpdatePhoneCheckRequest(String rePhone, String code) {
        setMethodName("/account/verifyPhoneAndSmsCode");
        addParam("phone", rePhone);
        addParam("code", code);
    }
}
