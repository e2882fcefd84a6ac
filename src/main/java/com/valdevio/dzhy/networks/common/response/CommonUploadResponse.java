package com.valdevio.dzhy.networks.common.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Payload is the list of stored file addresses, in upload order.
 */
public class CommonUploadResponse extends BaseResponse {
    /**
     * Starts empty, so a reply without data gives an empty list; setData can still store null.
     */
    private List<String> data = new ArrayList<>();

    @Override
    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
