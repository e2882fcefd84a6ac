/*
 * Builds requests for the order examine endpoint, each sending order ids and a company bank card
 * id, in three forms that differ in which totals they carry.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

import java.util.List;

public class OrderExamineListRequest extends AppBaseRequest {
    public OrderExamineListRequest(List<String> gatherIds, int currentPayId, double total, double totalTax) {
        setMethodName("/order/orderExamineList");
        addParam("orderIdList", gatherIds);
        addParam("companyBankcardId", currentPayId);
        addParam("total", total);
        addParam("totalTax", totalTax);
    }

    /**
     * Single-order form: wraps the one id in a one-element array, so 12 becomes [12], and sends
     * totalTax without any total.
     */
    public OrderExamineListRequest(int gatherId, int currentPayId, double totalTax) {
        setMethodName("/order/orderExamineList");
        addParam("orderIdList", new int[]{gatherId});
        addParam("companyBankcardId", currentPayId);
        addParam("totalTax", totalTax);
    }

    /**
     * Split form: the oil values go out as total and totalTax, the deposit values fill the
     * freezeTotal pair, and the time values fill the noFreezeTotal pair.
     */
    public OrderExamineListRequest(List<String> gatherIds, int currentPayId, double oilPrice, double oilTax, double depositPrice, double depositTax, double timePrice, double timeTax) {
        setMethodName("/order/orderExamineList");
        addParam("orderIdList", gatherIds);
        addParam("companyBankcardId", currentPayId);
        addParam("total", oilPrice);
        addParam("totalTax", oilTax);
        addParam("freezeTotal", depositPrice);
        addParam("freezeTotalTax", depositTax);
        addParam("noFreezeTotal", timePrice);
        addParam("noFreezeTotalTax", timeTax);
    }
}
