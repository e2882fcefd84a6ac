/*
 * Builds a request to /personal/driverLoginOil that carries only the caller's oilFlag, with no
 * check on its value.
 */
package com.valdevio.dzhy.networks.carrier.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 加油登录
 */
public class OilLoginRequest extends AppBaseRequest {

    public OilLoginRequest(int oilFlag) {
        setMethodName("/personal/driverLoginOil");
        addParam("oilFlag", oilFlag);
    }

}
