/*
 * Response wrapper holding one ServerNews payload. The getData override returns it with that type
 * and gives null until it is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.ServerNews;

/**
 * 获取新闻详情
 */
public class ServerNewsDetailResponse extends BaseResponse {
    private ServerNews data;

    @Override
    public ServerNews getData() {
        return data;
    }

    public void setData(ServerNews data) {
        this.data = data;
    }
}
