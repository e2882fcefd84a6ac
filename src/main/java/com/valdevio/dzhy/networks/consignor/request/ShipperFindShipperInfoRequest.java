/*
 * Builds the /shipper/findShipperInfo request. The user id is read from User.INSTANCE at
 * construction, so the request carries whichever user is stored at that moment.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 *   查询货主信息
 *   查询角标
 * */

public class ShipperFindShipperInfoRequest extends AppBaseRequest {
    public ShipperFindShipperInfoRequest() {
        setMethodName("/shipper/findShipperInfo");
        addParam("userId",User.INSTANCE.getUserInfo().getId());
    }
}
