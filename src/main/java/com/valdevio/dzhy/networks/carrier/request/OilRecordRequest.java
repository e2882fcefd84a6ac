/*
 * Requests one page of oil balance details from /personal/detailsOfOilBalance.
 */
package com.valdevio.dzhy.networks.carrier.request;

import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 加油记录
 */
public class OilRecordRequest extends AppBaseRequest {
    /**
     * Sets POST explicitly, and the page number goes into a child parameter currentPage under
     * pageData rather than at the top level.
     */
    public OilRecordRequest(int page) {
        setMethodType(MethodType.POST);
        setMethodName("/personal/detailsOfOilBalance");
        addChildParam("currentPage", page, "pageData");
    }
}
