/*
 * The stand-in's table for the outside TianDiTu geocoder (see GeocoderApi). No geocoding data can
 * be had here, so it knows only what a test puts in: the point of a keyword and the address of a
 * point.
 */
package freightapp.standin;

import java.util.HashMap;
import java.util.Map;

public class GeocoderData {
    /** What the reverse geocoder answers for a point (the shape of the app's ResultBean). */
    public static class Place {
        public String address;
        public String province;
        public String city;
        public String county;
    }

    /** Points ({lon, lat}) by keyword. */
    public final Map<String, double[]> points = new HashMap<>();
    /** Places by point (see key). */
    public final Map<String, Place> places = new HashMap<>();

    public void point(String keyWord, double lon, double lat) {
        points.put(keyWord, new double[]{lon, lat});
    }

    public Place place(double lon, double lat, String address, String province, String city, String county) {
        Place place = new Place();
        place.address = address;
        place.province = province;
        place.city = city;
        place.county = county;
        places.put(key(lon, lat), place);
        return place;
    }

    /**
     * Only these exact coordinates match here, whereas the TianDiTu geocoder answers for any
     * point.
     */
    static String key(double lon, double lat) {
        return lon + "," + lat;
    }
}
