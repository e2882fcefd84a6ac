/*
 * Builds a request to /personal/addBankCard from the card's bank, bank address and number.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 添加银行卡
 */

public class BankCardAddRequest extends AppBaseRequest {

    public BankCardAddRequest(String cardCreateBank, String cardBankAddress, String cardNo) {
        setMethodName("/personal/addBankCard");
        addParam("cardCreateBank", cardCreateBank);
        addParam("cardBankAddress", cardBankAddress);
        // The account holder name is the shipper's company name, so both user info and its shipper
        // result must be non-null.
        addParam("username", User.INSTANCE.getUserInfo().getUserShipperResult().getCompanyName());
        addParam("cardNo", cardNo);
        // isShipper is fixed at 1.
        addParam("isShipper", 1);
    }
}
