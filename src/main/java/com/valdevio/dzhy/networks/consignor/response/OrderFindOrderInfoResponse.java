/*
 * Response wrapper carrying one OrderInDetail as its payload. The getData override returns it with
 * that type and gives null until it is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.OrderInDetail;

/**
 * 获取订单详情
 */
public class OrderFindOrderInfoResponse extends BaseResponse {

    private OrderInDetail data;

    @Override
    public OrderInDetail getData() {
        return data;
    }

    public void setData(OrderInDetail data) {
        this.data = data;
    }
}
