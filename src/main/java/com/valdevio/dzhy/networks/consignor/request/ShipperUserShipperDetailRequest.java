/*
 * Builds the /shipper/userShipperDetail request, taking the user id from User.INSTANCE at
 * construction instead of from an argument.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class ShipperUserShipperDetailRequest extends AppBaseRequest {

    public ShipperUserShipperDetailRequest() {
        setMethodName("/shipper/userShipperDetail");
        addParam("userId",User.INSTANCE.getUserInfo().getId());
    }
}
