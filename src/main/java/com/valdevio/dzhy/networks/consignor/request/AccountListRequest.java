/*
 * Builds a request to /shipper/findShipperAccountList with no parameters and the default method
 * type.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 货主账户列表
 */

public class AccountListRequest extends AppBaseRequest {

    public AccountListRequest() {
        setMethodName("/shipper/findShipperAccountList");
    }
}
