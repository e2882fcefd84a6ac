/*
 * Response wrapper whose payload is a PageResult of FindInvoiceHistory entries. The getData
 * override returns that page with its element type, or null until it is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.FindInvoiceHistory;

public class PersonalFindInvoiceHistoryResponse extends BaseResponse {

    private PageResult<FindInvoiceHistory> data;

    @Override
    public PageResult<FindInvoiceHistory> getData() {
        return data;
    }

    public void setData(PageResult<FindInvoiceHistory> data) {
        this.data = data;
    }

}
