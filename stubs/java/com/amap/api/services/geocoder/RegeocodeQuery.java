/*
 * Stand-in for the AMap search SDK (com.amap.api:search; geocoding needs AMap's servers).
 * Plain stand-in for the AMap geocoding servers: a point to look up, with a search radius (metres) and the
 * coordinate type.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    private final LatLonPoint point;
    private final float radius;
    private final String latLonType;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
