package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * Reply of the Tianditu geocoder (address to coordinates). The service puts the result in
 * "location" instead of "data".
 */
public class GeocoderTianResponse extends BaseResponse {
    private LocationBean location;

    /**
     * getData is not overridden here, so the geocoder result can only be reached through this
     * getter. Check it for null before reading lon and lat.
     */
    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    /**
     * Coordinates of the address; lon is the longitude and lat the latitude, both as text.
     */
    public static class LocationBean {
        /**
         * Both coordinates are text and have to be parsed before any arithmetic.
         */
        private String lon;
        private String lat;

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }
    }
}
