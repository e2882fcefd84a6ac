/*
 * Chooses one of two balance-return paths by oilFlag and adds no parameters.
 */
package com.valdevio.dzhy.networks.carrier.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OilRecoveryGetBalanceRequest extends AppBaseRequest {
    public OilRecoveryGetBalanceRequest(int oilFlag) {
        // Only a value of exactly 1 selects the first path; 0, 2 or any other value falls through
        // to the second.
        if (oilFlag == 1){
            setMethodName("/personal/driverGetWJYOilBackMoney");
        }else {
            setMethodName("/personal/driverG7OilBackMoney");
        }
    }
}
