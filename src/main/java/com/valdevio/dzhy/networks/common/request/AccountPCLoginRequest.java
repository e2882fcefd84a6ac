/*
 * GET request that binds a uuid to a userId through the bindUserId endpoint, with both passed as
 * parameters.
 */
package com.valdevio.dzhy.networks.common.request;

import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class AccountPCLoginRequest extends AppBaseRequest {
    public AccountPCLoginRequest(String uuid, String userId) {
        setMethodType(MethodType.GET);
        setMethodName("/account/bindUserId");
        addParam("uuid", uuid);
        addParam("userId", userId);
    }
}
