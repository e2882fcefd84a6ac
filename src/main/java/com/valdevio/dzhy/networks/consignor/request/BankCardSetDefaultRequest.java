/*
 * Builds a request to /personal/defaultBankCard that sends the id of the card to make default.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 设置默认银行卡
 */

public class BankCardSetDefaultRequest extends AppBaseRequest {

    public BankCardSetDefaultRequest(int id) {
        setMethodName("/personal/defaultBankCard");
        addParam("id", id);
    }
}
