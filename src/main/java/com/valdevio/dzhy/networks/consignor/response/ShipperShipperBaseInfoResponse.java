/*
 * Response wrapper whose payload is a ShipperBaseInfo; getData narrows the BaseResponse accessor's
 * return type to that class, and setData fills it.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperBaseInfo;

public class ShipperShipperBaseInfoResponse extends BaseResponse {

    private ShipperBaseInfo data;

    @Override
    public ShipperBaseInfo getData() {
        return data;
    }

    public void setData(ShipperBaseInfo data) {
        this.data = data;
    }
}
