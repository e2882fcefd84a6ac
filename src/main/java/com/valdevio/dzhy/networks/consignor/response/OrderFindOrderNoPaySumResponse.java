/*
 * Response wrapper whose payload is a single OrderSelectInfo. The getData override returns it with
 * that type and gives null until it is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.OrderSelectInfo;

/**
 * 待付款总金额
 */
public class OrderFindOrderNoPaySumResponse extends BaseResponse {
    private OrderSelectInfo data;

    @Override
    public OrderSelectInfo getData() {
        return data;
    }

    public void setData(OrderSelectInfo data) {
        this.data = data;
    }
}
