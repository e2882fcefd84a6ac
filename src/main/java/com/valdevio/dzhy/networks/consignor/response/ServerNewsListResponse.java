/*
 * Response wrapper whose payload is a PageResult of ServerNews entries. getData returns that page
 * typed by element, or null until one is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.ServerNews;

/**
 * 查看新闻列表
 */
public class ServerNewsListResponse extends BaseResponse {

    private PageResult<ServerNews> data;

    @Override
    public PageResult<ServerNews> getData() {
        return data;
    }

    public void setData(PageResult<ServerNews> data) {
        this.data = data;
    }

}
