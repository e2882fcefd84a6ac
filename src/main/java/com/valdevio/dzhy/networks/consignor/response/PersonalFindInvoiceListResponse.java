/*
 * Response wrapper whose payload is a PageResult of FindInvoiceList entries. getData returns that
 * page typed by element, or null until one is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.FindInvoiceList;

/**
 * 开票列表
 */
public class PersonalFindInvoiceListResponse extends BaseResponse {

    private PageResult<FindInvoiceList> data;

    @Override
    public PageResult<FindInvoiceList> getData() {
        return data;
    }

    public void setData(PageResult<FindInvoiceList> data) {
        this.data = data;
    }

}
