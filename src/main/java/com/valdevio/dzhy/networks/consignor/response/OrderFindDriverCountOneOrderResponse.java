package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * Payload is a warning text about the driver's orders; empty when there is nothing to warn about.
 */
public class OrderFindDriverCountOneOrderResponse extends BaseResponse {
    private String data;

    /**
     * Check the text with TextUtils.isEmpty before showing it, because an empty value means there
     * is no warning.
     */
    @Override
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
