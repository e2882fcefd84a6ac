/*
 * Response wrapper holding a single QueryDriverDetail payload. The getData override returns it
 * with that type, or null until it is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.QueryDriverDetail;

/**
 * 查询指定司机用户详情
 */
public class QueryDriverDetailResponse extends BaseResponse {
    private QueryDriverDetail data;

    @Override
    public QueryDriverDetail getData() {
        return data;
    }

    public void setData(QueryDriverDetail data) {
        this.data = data;
    }
}
