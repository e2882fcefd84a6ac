/*
 * Builds the /personal/withdrawBalance request from a card id, an amount and a pay password. The
 * amount stays a String and is sent under the key money, with no parsing or range check here.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class PersonalWithdrawBalanceRequest extends AppBaseRequest {

    public PersonalWithdrawBalanceRequest(int bankCardId, String totalAmount, String payPwd) {
        /**
         货主提现接口
         bankCardId 银行卡id
         money 金额
         payPassword 支付密码
         **/
        setMethodName("/personal/withdrawBalance");
        addParam("bankCardId",bankCardId);
        addParam("money",totalAmount);
        addParam("payPassword",payPwd);

    }
}
