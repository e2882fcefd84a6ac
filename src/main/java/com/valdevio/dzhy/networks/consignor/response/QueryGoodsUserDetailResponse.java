/*
 * Response wrapper holding a single QueryGoodsUserDetail payload. The getData override returns it
 * with that specific type, or null until it is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.QueryGoodsUserDetail;

/**
 * 查询货源用户详情
 */
public class QueryGoodsUserDetailResponse extends BaseResponse {
    private QueryGoodsUserDetail data;

    @Override
    public QueryGoodsUserDetail getData() {
        return data;
    }

    public void setData(QueryGoodsUserDetail data) {
        this.data = data;
    }
}
