/*
 * Response wrapper whose payload is a PageResult of ComplainList items; getData narrows the base
 * return type so callers need no cast.
 */
package com.valdevio.dzhy.networks.carrier.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.carrier.mapper.ComplainList;

public class OrderComplainListResponse extends BaseResponse {

    private PageResult<ComplainList> data;

    @Override
    public PageResult<ComplainList> getData() {
        return data;
    }

    public void setData(PageResult<ComplainList> data) {
        this.data = data;
    }
}
