/*
 * Requests one page of /order/findOrderGatherList for the given id, with the id in "formData" and
 * the page in "pageData".
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderGatherListRequest extends AppBaseRequest {

    public OrderGatherListRequest(int id, int page) {
        setMethodName("/order/findOrderGatherList");
        addChildParam("id", id, "formData");
        addChildParam("currentPage", page, "pageData");
    }
}
