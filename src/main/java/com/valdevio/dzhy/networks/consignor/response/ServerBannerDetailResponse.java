/*
 * Response wrapper holding a single ServerNews payload, the same type the news detail response
 * uses. getData returns it typed, or null until it is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.ServerNews;

/**
 * 广告栏详情
 */
public class ServerBannerDetailResponse extends BaseResponse {
    private ServerNews data;

    @Override
    public ServerNews getData() {
        return data;
    }

    public void setData(ServerNews data) {
        this.data = data;
    }
}
