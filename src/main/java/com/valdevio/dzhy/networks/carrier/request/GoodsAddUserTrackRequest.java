/*
 * Reports one position to /goods/addUserTrack.
 */
package com.valdevio.dzhy.networks.carrier.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class GoodsAddUserTrackRequest extends AppBaseRequest {
    /**
     * Latitude comes first but is sent as mapY: calling with (31.2, 121.5) sends mapX 121.5 and
     * mapY 31.2.
     */
    public GoodsAddUserTrackRequest(double lat, double lng) {
        setMethodName("/goods/addUserTrack");
        addParam("mapX", lng);//经度
        addParam("mapY", lat);//纬度
    }
}
