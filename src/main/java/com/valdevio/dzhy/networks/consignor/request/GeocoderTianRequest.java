/*
 * Builds a GET geocoding request to the Tianditu geocoder service. This replaces the app's usual
 * base URL.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.alibaba.fastjson.JSONObject;
import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * @Description 天地图地址编码请求地址
 */

public class GeocoderTianRequest extends AppBaseRequest {

    public GeocoderTianRequest(String keyWord) {
        setMethodType(MethodType.GET);
        // Setting the base URL sends this request to the external service instead of the app
        // server.
        setBaseURLString("http://api.tianditu.gov.cn");
        setMethodName("/geocoder");
        // The keyword goes inside a JSON object sent as the ds parameter, not as a top-level
        // parameter.
        JSONObject object = new JSONObject();
        object.put("keyWord", keyWord);
        addParam("ds", object);
        addParam("tk", "YOUR_TIANDITU_TOKEN");
    }

}
