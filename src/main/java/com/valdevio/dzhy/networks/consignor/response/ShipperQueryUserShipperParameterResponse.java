/*
 * Response wrapper holding a single ShipperParameterResult payload. The getData override returns
 * it with that type, or null until it has been assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperParameterResult;

/**
 * 查询货主参数
 */
public class ShipperQueryUserShipperParameterResponse extends BaseResponse {
    private ShipperParameterResult data;

    @Override
    public ShipperParameterResult getData() {
        return data;
    }

    public void setData(ShipperParameterResult data) {
        this.data = data;
    }
}
