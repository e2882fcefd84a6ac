/*
 * Response whose payload is a list of OrderTrack entries; getData returns the stored list itself,
 * and it stays null until setData is called.
 */
package com.valdevio.dzhy.networks.common.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.common.mapper.OrderTrack;

import java.util.List;

public class OrderTrackListResponse extends BaseResponse {
    private List<OrderTrack> data;

    @Override
    public List<OrderTrack> getData() {
        return data;
    }

    public void setData(List<OrderTrack> data) {
        this.data = data;
    }
}
