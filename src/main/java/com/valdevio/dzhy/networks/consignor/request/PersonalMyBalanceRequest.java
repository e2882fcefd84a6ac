/*
 * Builds the /personal/myBalance request, which takes no arguments and adds no parameters beyond
 * the endpoint path.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 *   货主账户余额计算
 *
 * */

public class PersonalMyBalanceRequest extends AppBaseRequest {
    public PersonalMyBalanceRequest() {
        setMethodName("/personal/myBalance");
    }
}
