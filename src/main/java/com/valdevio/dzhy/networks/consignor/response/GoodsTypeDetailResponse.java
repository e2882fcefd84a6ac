/*
 * Response whose data is a plain List of GoodsTypeDetail, not a paged result; getData overrides
 * the BaseResponse accessor and returns null if nothing was set.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsTypeDetail;

import java.util.List;

/**
 * 根据货物大类获取货物小类
 */

public class GoodsTypeDetailResponse extends BaseResponse {
    private List<GoodsTypeDetail> data;

    @Override
    public List<GoodsTypeDetail> getData() {
        return data;
    }

    public void setData(List<GoodsTypeDetail> data) {
        this.data = data;
    }
}
