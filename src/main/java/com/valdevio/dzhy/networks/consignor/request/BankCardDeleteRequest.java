/*
 * Builds a request to /personal/deleteBankCard that sends the card's id.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 删除银行卡
 */

public class BankCardDeleteRequest extends AppBaseRequest {

    public BankCardDeleteRequest(int id) {
        setMethodName("/personal/deleteBankCard");
        addParam("id", id);
    }
}
