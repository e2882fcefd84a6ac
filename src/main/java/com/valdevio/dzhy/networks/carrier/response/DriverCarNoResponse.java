/*
 * Response wrapper that carries one DriverCar record as its payload, returned by getData in place
 * of the base type.
 */
package com.valdevio.dzhy.networks.carrier.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.carrier.mapper.DriverCar;

public class DriverCarNoResponse extends BaseResponse {

    private DriverCar data;

    @Override
    public DriverCar getData() {
        return data;
    }

    public void setData(DriverCar data) {
        this.data = data;
    }
}
