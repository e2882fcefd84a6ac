/*
 * Builds the oil purchase submission to /personal/expenseOil with five parameters. The money
 * amount is sent as the caller's unparsed string, and the password argument goes under the key
 * payPassword.
 */
package com.valdevio.dzhy.networks.carrier.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 加油提交
 */
public class ExpenseOilRequest extends AppBaseRequest {

    public ExpenseOilRequest(int oilFlag, String money, String carNo, int category, String password) {
        setMethodName("/personal/expenseOil");
        addParam("oilFlag", oilFlag);
        addParam("money", money);
        addParam("carNo", carNo);
        addParam("category", category);
        addParam("payPassword", password);
    }

}
