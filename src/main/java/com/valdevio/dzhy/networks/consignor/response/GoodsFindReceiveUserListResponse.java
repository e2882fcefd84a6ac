package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.Receiver;

import java.util.List;

/**
 * Payload is the users that can be chosen as goods receiver.
 */
public class GoodsFindReceiveUserListResponse extends BaseResponse {
    private List<Receiver> data;

    /**
     * Receiver is Parcelable, so items from this list can be put into an Intent as they are.
     */
    @Override
    public List<Receiver> getData() {
        return data;
    }

    public void setData(List<Receiver> data) {
        this.data = data;
    }
}
