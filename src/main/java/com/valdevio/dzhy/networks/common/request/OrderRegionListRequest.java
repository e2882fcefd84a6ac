/*
 * POST request that lists order regions for a creation time and an hour range, passing all three
 * values as strings without checks.
 */
package com.valdevio.dzhy.networks.common.request;

import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderRegionListRequest extends AppBaseRequest {
    public OrderRegionListRequest(String createTime, String startHour, String endHour) {
        setMethodType(MethodType.POST);
        setMethodName("/order/queryOrderRegionList");
        addParam("createTime", createTime);
        addParam("startHour", startHour);
        addParam("endHour", endHour);
    }
}
