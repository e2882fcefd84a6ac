/*
 * Builds /order/orderNoPayList requests in three shapes for paying unpaid orders. The shapes are a
 * list of orders with totals, a single order with only its tax total, and a list of orders with
 * totals split into frozen and unfrozen parts.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

import java.util.List;

public class OrderOrderNoPayListRequest extends AppBaseRequest {

    public OrderOrderNoPayListRequest(List<String> orderIds, int companyBankcardId, double total,
                                      double totalTax) {

        setMethodName("/order/orderNoPayList");
        addParam("orderIdList", orderIds);
        addParam("companyBankcardId", companyBankcardId);
        addParam("total", total);
        addParam("totalTax", totalTax);
    }

    /**
     * Wraps the single id in a one-element int array so that orderIdList keeps an array shape. No
     * "total" key is sent in this form.
     */
    public OrderOrderNoPayListRequest(int id, int companyBankcardId, double totalTax) {

        setMethodName("/order/orderNoPayList");
        addParam("orderIdList", new int[]{id});
        addParam("companyBankcardId", companyBankcardId);
        addParam("totalTax", totalTax);
    }

    /**
     * Beyond total and totalTax, this form sends the frozen and unfrozen amounts, each with its
     * tax, as separate keys.
     */
    public OrderOrderNoPayListRequest(List<String> orderIds, int companyBankcardId, double total,
                                      double totalTax, double freezeTotal, double freezeTotalTax, double noFreezeTotal,
                                      double noFreezeTotalTax) {

        setMethodName("/order/orderNoPayList");
        addParam("orderIdList", orderIds);
        addParam("companyBankcardId", companyBankcardId);
        addParam("total", total);
        addParam("totalTax", totalTax);
        addParam("freezeTotal", freezeTotal);
        addParam("freezeTotalTax", freezeTotalTax);
        addParam("noFreezeTotal", noFreezeTotal);
        addParam("noFreezeTotalTax", noFreezeTotalTax);
    }
}
