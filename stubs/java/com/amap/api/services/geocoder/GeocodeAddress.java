/*
 * Stand-in for the AMap search SDK (com.amap.api:search; geocoding needs AMap's servers).
 * Plain stand-in for the AMap geocoding servers: one hit of a name lookup. With no real geocoding the stand-in
 * knows no coordinates for a name: the hit echoes the name and has no point.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {

    private final String formatAddress;
    private final LatLonPoint latLonPoint;

    public GeocodeAddress(String formatAddress, LatLonPoint latLonPoint) {
        this.formatAddress = formatAddress;
        this.latLonPoint = latLonPoint;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
