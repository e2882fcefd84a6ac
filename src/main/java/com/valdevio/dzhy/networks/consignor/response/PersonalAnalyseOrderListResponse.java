/*
 * Response wrapper whose payload is one page of OrderInList entries inside a PageResult. getData
 * returns that page typed by element, or null until it is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.OrderInList;

/**
 * 订单分析详情
 */
public class PersonalAnalyseOrderListResponse extends BaseResponse {

    private PageResult<OrderInList> data;

    @Override
    public PageResult<OrderInList> getData() {
        return data;
    }

    public void setData(PageResult<OrderInList> data) {
        this.data = data;
    }

}
