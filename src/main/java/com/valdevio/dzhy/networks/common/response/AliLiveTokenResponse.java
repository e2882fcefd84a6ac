/*
 * Response whose payload is kept as an untyped fastjson JSONObject, so callers read its fields by
 * key rather than through a mapper.
 */
package com.valdevio.dzhy.networks.common.response;

import com.alibaba.fastjson.JSONObject;
import com.lorrovik.alib.networks.commons.BaseResponse;

public class AliLiveTokenResponse extends BaseResponse {
    private JSONObject data;

    @Override
    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
