/*
 * Builds a request to /search/driverCarDetail that sends the vehicle's id from a search list.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 获取搜索列表中的车俩列表详情
 */

public class DriverCarDetailRequest extends AppBaseRequest {

    public DriverCarDetailRequest(int id) {
        setMethodName("/search/driverCarDetail");
        addParam("id", id);
    }
}
