/*
 * Requests one page of /personal/analyseOrderList. Route, price, goods type and source-type
 * filters go into "formData" and the page number goes into "pageData".
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class PersonalAnalyseOrderListRequest extends AppBaseRequest {

    public PersonalAnalyseOrderListRequest(String startDate, String endDate, String loadAddressName,
                                           String unLoadAddressName, String loadAddressId, String unLoadAddressId,
                                           String unitPrice, int type, int goodsSourceType, int currentPage) {
        setMethodName("/personal/analyseOrderList");
        // The start date gets " 00:00:00" and the end date gets " 23:59:59", so the range spans
        // both whole days. The suffix is appended unconditionally, so a null date becomes the text
        // "null" plus the suffix.
        addChildParam("startTime", startDate + " 00:00:00", "formData");
        addChildParam("endTime", endDate + " 23:59:59", "formData");
        addChildParam("loadAddress", loadAddressName, "formData");
        addChildParam("unloadAddress", unLoadAddressName, "formData");
        addChildParam("loadAddressId", loadAddressId, "formData");
        addChildParam("unloadAddressId", unLoadAddressId, "formData");
        // unitPrice is passed as a string and sent under driverPrice.
        addChildParam("driverPrice", unitPrice, "formData"); // 司机单价
        addChildParam("goodType", type, "formData"); // 货类id
        addChildParam("goodsSourceType", goodsSourceType, "formData");
        addChildParam("currentPage", currentPage, "pageData");
    }
}
