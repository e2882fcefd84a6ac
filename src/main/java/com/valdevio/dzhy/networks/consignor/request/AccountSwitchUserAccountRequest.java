/*
 * Builds a POST request to /shipper/switchShipperAccount from a UserAccount. It sends the account
 * name and companyBankcardId, plus the logged-in user's id.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.consignor.mapper.UserAccount;

/**
 * 切换货主的可用账户
 */

public class AccountSwitchUserAccountRequest extends AppBaseRequest {

    public AccountSwitchUserAccountRequest(UserAccount account) {
        // The account argument is read only when user info exists; otherwise no method, endpoint
        // or params are set.
        if (User.INSTANCE.getUserInfo() != null) {
            setMethodType(MethodType.POST);
            setMethodName("/shipper/switchShipperAccount");
            addParam("accountName", account.getAccountName());
            addParam("companyBankcardId", account.getCompanyBankcardId());
            addParam("userId", User.INSTANCE.getUserInfo().getId());
        }
    }
}
