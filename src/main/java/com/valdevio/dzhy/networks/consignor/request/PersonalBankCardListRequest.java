/*
 * Sends /personal/bankCardList with no parameters.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class PersonalBankCardListRequest extends AppBaseRequest {

    public PersonalBankCardListRequest() {

        setMethodName("/personal/bankCardList");
    }
}
