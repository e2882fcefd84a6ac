/*
 * Builds a POST request that lists the shipper's accounts, sending the logged-in user's id as
 * userId.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 获取货主的可用账户
 */

public class AccountFindUserAccountRequest extends AppBaseRequest {

    public AccountFindUserAccountRequest() {
        // With no user info, the constructor sets nothing, so the method type, name and params
        // stay at the base class defaults.
        if (User.INSTANCE.getUserInfo() != null) {
            setMethodType(MethodType.POST);
            setMethodName("/shipper/findShipperAccountList");
            addParam("userId", User.INSTANCE.getUserInfo().getId());
        }
    }
}
