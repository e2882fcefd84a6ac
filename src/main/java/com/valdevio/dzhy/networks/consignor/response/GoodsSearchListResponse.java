/*
 * Response holding goods search results as a PageResult of GoodsSearchList, returned by an
 * overridden getData.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsSearchList;

public class GoodsSearchListResponse extends BaseResponse {
    private PageResult<GoodsSearchList> data;

    @Override
    public PageResult<GoodsSearchList> getData() {
        return data;
    }

    public void setData(PageResult<GoodsSearchList> data) {
        this.data = data;
    }
}
