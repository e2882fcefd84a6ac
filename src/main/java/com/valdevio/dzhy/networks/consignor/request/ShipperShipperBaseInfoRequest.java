/*
 * Builds the /shipper/shipperBaseInfo request, which sends no parameters beyond the endpoint path.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class ShipperShipperBaseInfoRequest extends AppBaseRequest {

    public ShipperShipperBaseInfoRequest() {
        setMethodName("/shipper/shipperBaseInfo");
    }
}
