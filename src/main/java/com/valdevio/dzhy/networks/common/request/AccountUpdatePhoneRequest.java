/*
 * POST requests for changing an account's phone: one constructor submits the change, and the other
 * checks whether the new number already exists.
 */
package com.valdevio.dzhy.networks.common.request;

import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 账号更换手机
 */

public class AccountUpdatePhoneRequest extends AppBaseRequest {
    /**
     * Sends the new phone, the old phone and the SMS code together in one call.
     */
    public AccountUpdatePhoneRequest(String newPhone, String oldPhone, String smsCode) {
        setMethodType(MethodType.POST);
        setMethodName("/account/updateAccountPhone");
        addParam("newPhone", newPhone);
        addParam("oldPhone", oldPhone);
        addParam("smsCode", smsCode);
    }

    /**
     * 验证手机号码是否存在
     *
     * @param newPhone 新手机号
     */
    public AccountUpdatePhoneRequest(String newPhone) {
        setMethodType(MethodType.POST);
        setMethodName("/account/verifyPhoneIsExist");
        addParam("newPhone", newPhone);
    }
}
