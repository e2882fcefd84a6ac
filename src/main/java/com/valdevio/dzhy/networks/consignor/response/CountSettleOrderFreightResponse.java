/*
 * Returns its data as an OrderInDetail rather than a dedicated type; getData overrides the
 * BaseResponse accessor with that return type and is null until data is set.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.OrderInDetail;

/**
 * 描述：计算实际保费与异常费用
 * File Name  ：com.valdevio.dzhy.networks.consignor.response.CountSettleOrderFreightResponse.java
 */

public class CountSettleOrderFreightResponse extends BaseResponse {
    private OrderInDetail data;

    @Override
    public OrderInDetail getData() {
        return data;
    }

    public void setData(OrderInDetail data) {
        this.data = data;
    }
}
