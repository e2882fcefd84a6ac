/*
 * Builds a request to /shipper/switchShipperAccount that sends the given id as companyBankcardId,
 * using the default method type.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 货主切换指定的银行账户
 */

public class AccountSwitchRequest extends AppBaseRequest {

    public AccountSwitchRequest(int id) {
        setMethodName("/shipper/switchShipperAccount");
        addParam("companyBankcardId", id);
    }
}
