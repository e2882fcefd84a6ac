/*
 * Response wrapper whose payload is a single OrderCancel record, returned with that type by the
 * getData override and null until it is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.OrderCancel;

/**
 * 获取取消原因
 */
public class OrderFindCancelReasonResponse extends BaseResponse {
    private OrderCancel data;

    @Override
    public OrderCancel getData() {
        return data;
    }

    public void setData(OrderCancel data) {
        this.data = data;
    }
}
