package com.valdevio.dzhy.networks.common.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * Payload is the readable address of a stored image.
 */
public class CommonGetImgUrlResponse extends BaseResponse {
    /**
     * Null when the reply carries no data; check it before loading the image.
     */
    private String data;

    @Override
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
