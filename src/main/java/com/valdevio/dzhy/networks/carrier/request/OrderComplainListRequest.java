/*
 * Requests one page of the feedback list.
 */
package com.valdevio.dzhy.networks.carrier.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderComplainListRequest extends AppBaseRequest {
    public OrderComplainListRequest(int page) {
        // Unlike the other requests here, it passes its own fixed base address and a third
        // argument, modules, to setMethodName; the page then goes under pageData.
        setMethodName("http://203.0.113.10:50010/", "/feedback/feedbackList", "modules");
        addChildParam("currentPage",page,"pageData");
    }
}
