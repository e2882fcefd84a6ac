package com.valdevio.dzhy.networks.carrier.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * Reply of the watermarked picture upload; the payload is the uploaded picture's address.
 */
public class SpecialUploadPictureInfoResponse extends BaseResponse {
    private String data;

    /**
     * Overridden with a String return, so callers get the address without a cast.
     */
    @Override
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
