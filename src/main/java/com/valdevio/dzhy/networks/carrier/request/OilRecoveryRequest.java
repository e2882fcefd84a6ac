/*
 * Builds a parameterless request to /personal/driverWJYOilBackMoney, a different path from
 * driverGetWJYOilBackMoney.
 */
package com.valdevio.dzhy.networks.carrier.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OilRecoveryRequest extends AppBaseRequest {
    public OilRecoveryRequest() {
        setMethodName("/personal/driverWJYOilBackMoney");
    }
}
