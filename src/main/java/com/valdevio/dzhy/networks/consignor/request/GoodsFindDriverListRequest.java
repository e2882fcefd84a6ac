/*
 * Builds a request to /goods/findDriverList that sends a goods id to list its assigned drivers'
 * vehicles.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 已指定司机的车辆信息
 */
public class GoodsFindDriverListRequest extends AppBaseRequest {

    public GoodsFindDriverListRequest(int id) {
        setMethodName("/goods/findDriverList");
        addParam("id", id);
    }
}
