/*
 * Builds a request to /order/countSettleOrderFreight from an order id, load and unload quantities,
 * and incidental charges.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 计算价格
 */
public class CountSettleOrderFreightRequest extends AppBaseRequest {

    public CountSettleOrderFreightRequest(int orderId, double loadNum, double unloadNum, String incidentalMoney) {
        setMethodName("/order/countSettleOrderFreight");
        addParam("orderId", orderId);
        addParam("loadNum", loadNum);
        addParam("unloadNum", unloadNum);
        // incidentalMoney is passed as a String, while the two quantities go as doubles.
        addParam("incidentalMoney", incidentalMoney);
    }
}
