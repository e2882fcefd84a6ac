package com.valdevio.dzhy.networks.common.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.common.mapper.Region;

import java.util.List;

/**
 * Payload is the day's routes, one Region per loading-unloading pair.
 */
public class OrderRegionListResponse extends BaseResponse {
    /**
     * No default, unlike the upload replies, so getData is null when the reply carries no list.
     */
    private List<Region> data;

    @Override
    public List<Region> getData() {
        return data;
    }

    public void setData(List<Region> data) {
        this.data = data;
    }
}
