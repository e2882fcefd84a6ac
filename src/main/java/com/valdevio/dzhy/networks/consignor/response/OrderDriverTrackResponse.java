/*
 * Typed reply whose getData override narrows the payload to List<Point>. It keeps the points in
 * the order they were set, and returns null when nothing was set.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.Point;

import java.util.List;

/**
 * Payload is the driver's track points in time order.
 */
public class OrderDriverTrackResponse extends BaseResponse {
    private List<Point> data;

    @Override
    public List<Point> getData() {
        return data;
    }

    public void setData(List<Point> data) {
        this.data = data;
    }
}
