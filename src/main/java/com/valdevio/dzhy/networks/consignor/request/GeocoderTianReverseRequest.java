/*
 * Builds a GET reverse-geocoding request to the Tianditu geocoder service. It turns a longitude
 * and latitude into an address.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.alibaba.fastjson.JSONObject;
import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * @Description 天地图地址反地址编码请求地址
 */

public class GeocoderTianReverseRequest extends AppBaseRequest {

    public GeocoderTianReverseRequest(String lon, String lat) {

        setMethodType(MethodType.GET);
        setBaseURLString("http://api.tianditu.gov.cn");
        setMethodName("/geocoder");
        // Longitude and latitude are sent as strings, together with ver "1", in one JSON object
        // under postStr.
        JSONObject object = new JSONObject();
        object.put("lon", lon);
        object.put("lat", lat);
        object.put("ver", "1");
        addParam("postStr", object);
        // type geocode plus postStr selects reverse lookup on the same path that the forward
        // request uses.
        addParam("type", "geocode");
        addParam("tk", "YOUR_TIANDITU_TOKEN");


    }

}
