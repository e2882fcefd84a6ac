/*
 * Builds a request to /shipper/findShipperAccountListGoods with no parameters, using the default
 * AppBaseRequest method type.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 货主信息列表
 */

public class AccountListGoodsRequest extends AppBaseRequest {

    public AccountListGoodsRequest() {
        setMethodName("/shipper/findShipperAccountListGoods");
    }
}
