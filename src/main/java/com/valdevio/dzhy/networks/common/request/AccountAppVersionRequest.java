/*
 * GET request to the app version endpoint with no parameters beyond what the base class adds, such
 * as the token header.
 */
package com.valdevio.dzhy.networks.common.request;

import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 应用版本号
 */

public class AccountAppVersionRequest extends AppBaseRequest {
    public AccountAppVersionRequest() {
        setMethodType(MethodType.GET);
        setMethodName("/account/appVersion");

    }
}
