/*
 * Holds a coordinate pair as strings, as received in JSON, with getLat and getLng turning them
 * into doubles; both getters are marked so fastjson does not write them out.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 坐标解析类，网络数据为json解析
 */
public class Point {
    //经度
    private String mapX;
    //纬度
    private String mapY;
    //创建时间
    private String createTime;

    public String getMapX() {
        return mapX;
    }

    public void setMapX(String mapX) {
        this.mapX = mapX;
    }

    public String getMapY() {
        return mapY;
    }

    public void setMapY(String mapY) {
        this.mapY = mapY;
    }

    public String getCreateTime() {
        // Never returns null: a missing time reads as an empty string.
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @JSONField(serialize = false)
    public double getLat() {
        // Any parse failure, including a null or non-numeric mapY, is printed and falls through to
        // the fixed default below instead of propagating.
        try {
            return Double.parseDouble(mapY);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 39.906901;
    }

    @JSONField(serialize = false)
    public double getLng() {
        // Same fallback rule as getLat, applied to mapX.
        try {
            return Double.parseDouble(mapX);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 116.397972;
    }

}
