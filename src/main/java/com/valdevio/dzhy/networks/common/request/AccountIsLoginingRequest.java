/*
 * Sends phone and password to the isLogining endpoint, using the base class's default method type.
 */
package com.valdevio.dzhy.networks.common.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class AccountIsLoginingRequest extends AppBaseRequest {
    public AccountIsLoginingRequest(String phone, String password) {
        setMethodName("/account/isLogining");
        addParam("phone", phone);
        addParam("password", password);
    }
}
