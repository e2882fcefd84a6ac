/*
 * Response wrapper whose payload is a PageResult of FindInvoiceHistoryInfo entries rather than a
 * single record. getData returns that page typed by element, or null until it is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.FindInvoiceHistoryInfo;

/**
 * 获取开票申请详情
 */
public class PersonalFindInvoiceHistoryInfoResponse extends BaseResponse {

    private PageResult<FindInvoiceHistoryInfo> data;

    @Override
    public PageResult<FindInvoiceHistoryInfo> getData() {
        return data;
    }

    public void setData(PageResult<FindInvoiceHistoryInfo> data) {
        this.data = data;
    }

}
