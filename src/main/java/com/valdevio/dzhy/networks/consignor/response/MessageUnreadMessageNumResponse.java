/*
 * Typed reply holding the unread count in a primitive int. getData boxes it, so the result is
 * never null and a missing count reads as 0.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * The number of unread messages.
 */
public class MessageUnreadMessageNumResponse extends BaseResponse {
    private int data;

    @Override
    public Integer getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
