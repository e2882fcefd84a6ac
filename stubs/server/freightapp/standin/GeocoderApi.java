/*
 * Stand-in for the outside TianDiTu geocoder (api.tianditu.gov.cn/geocoder), plain: it answers
 * only the keywords and points in GeocoderData, at the top level where the app's
 * GeocoderTianResponse ("location") and GeocoderTianReverseResponse ("result") read them.
 */
package freightapp.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import freightapp.standin.StandInServer.ApiError;
import freightapp.standin.StandInServer.TopLevel;

final class GeocoderApi {
    private GeocoderApi() {
    }

    static void register(StandInServer server) {
        GeocoderData data = server.store.geocoder;

        // one path for both: the reverse query is the postStr param {lon, lat, ver}, the forward one ds {keyWord}
        server.on("/geocoder", call -> {
            TopLevel answer = new TopLevel();

            // The tk key that TianDiTu requires is never checked.
            if (call.params.containsKey("postStr")) {
                JSONObject point = JSON.parseObject(call.string("postStr"));
                GeocoderData.Place place = data.places.get(GeocoderData.key(point.getDoubleValue("lon"),
                        point.getDoubleValue("lat")));
                if (place == null) throw new ApiError("未找到该位置的地址");
                // Only three fields; TianDiTu's addressComponent also holds road, POI and more.
                JSONObject component = new JSONObject();
                component.put("province", place.province);
                component.put("city", place.city);
                component.put("county", place.county);
                JSONObject result = new JSONObject();
                result.put("formatted_address", place.address);
                result.put("addressComponent", component);
                answer.put("result", result);
                return answer;
            }

            String keyWord = JSON.parseObject(call.string("ds")).getString("keyWord");
            double[] point = keyWord == null ? null : data.points.get(keyWord);
            if (point == null) throw new ApiError("未找到该地址");
            JSONObject location = new JSONObject();
            location.put("keyWord", keyWord);
            location.put("lon", String.valueOf(point[0]));
            location.put("lat", String.valueOf(point[1]));
            answer.put("location", location);
            return answer;
        });
    }
}
