/*
 * Checks a pay password, which is sent under the parameter key id.
 */
package com.valdevio.dzhy.networks.common.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 测试交易密码
 */

public class AccountTestPayPasswordRequest extends AppBaseRequest {
    public AccountTestPayPasswordRequest(String payPassword) {
        setMethodName("/account/testPayPassword");
        addParam("id", payPassword);
    }
}
