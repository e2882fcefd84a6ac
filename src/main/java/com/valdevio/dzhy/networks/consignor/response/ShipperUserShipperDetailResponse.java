/*
 * Response wrapper carrying a ShipperCertification as its payload, returned by getData, which
 * narrows the BaseResponse accessor's return type to that class.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperCertification;

public class ShipperUserShipperDetailResponse extends BaseResponse {

    private ShipperCertification data;

    @Override
    public ShipperCertification getData() {
        return data;
    }

    public void setData(ShipperCertification data) {
        this.data = data;
    }
}
