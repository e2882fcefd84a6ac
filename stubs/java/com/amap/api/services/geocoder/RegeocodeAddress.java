/*
 * Stand-in for the AMap search SDK (com.amap.api:search; geocoding needs AMap's servers).
 * Plain stand-in for the AMap geocoding servers: the address found for a point. With no real geocoding the
 * stand-in names no province, city or district (empty) and its address echoes the point.
 */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;

    public RegeocodeAddress(String formatAddress, String province, String city, String district) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
