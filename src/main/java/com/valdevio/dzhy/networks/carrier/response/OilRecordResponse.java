/*
 * Response wrapper carrying one page of OilRecord entries in a PageResult, exposed through getData
 * with that narrower return type.
 */
package com.valdevio.dzhy.networks.carrier.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.carrier.mapper.OilRecord;

public class OilRecordResponse extends BaseResponse {
    private PageResult<OilRecord> data;


    @Override
    public PageResult<OilRecord> getData() {
        return data;
    }

    public void setData(PageResult<OilRecord> data) {
        this.data = data;
    }
}
