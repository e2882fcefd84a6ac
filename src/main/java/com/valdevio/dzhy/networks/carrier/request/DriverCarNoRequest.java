/*
 * Builds a request to /userdriver/findDriverCarResultByUserId; the constructor adds no parameters,
 * not even a user id.
 */
package com.valdevio.dzhy.networks.carrier.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 查询绑定车牌号
 */
public class DriverCarNoRequest extends AppBaseRequest {
    public DriverCarNoRequest() {
        setMethodName("/userdriver/findDriverCarResultByUserId");
    }
}
