/*
 * Response wrapper whose payload is a PageResult of ServerNews entries, the same element type as
 * the news list. getData returns that page, or null until it is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.ServerNews;

/**
 * 查看广告栏列表
 */
public class ServerBannerListResponse extends BaseResponse {

    private PageResult<ServerNews> data;

    @Override
    public PageResult<ServerNews> getData() {
        return data;
    }

    public void setData(PageResult<ServerNews> data) {
        this.data = data;
    }

}
