/*
 * POST query for order tracks, filtered by creation time, an hour window, and loading and
 * unloading city ids; all five values are passed as strings, unchecked.
 */
package com.valdevio.dzhy.networks.common.request;

import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 订单轨迹列表
 */

public class OrderTrackListRequest extends AppBaseRequest {

    public OrderTrackListRequest(String createTime, String startHour, String endHour, String goodsLoadCityId, String goodsUnloadCityId) {
        setMethodType(MethodType.POST);
        setMethodName("/orderTrack/queryOrderTrackList");
        addParam("createTime", createTime);
        addParam("startHour", startHour);
        addParam("endHour", endHour);
        addParam("goodsLoadCityId", goodsLoadCityId);
        addParam("goodsUnloadCityId", goodsUnloadCityId);
    }
}
