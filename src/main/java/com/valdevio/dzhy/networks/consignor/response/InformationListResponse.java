/*
 * Typed reply whose getData override narrows the BaseResponse payload to List<Information>. It
 * returns the list as set, or null when nothing was set.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.Information;

import java.util.List;

/**
 * Payload is the list of information modules.
 */
public class InformationListResponse extends BaseResponse {
    private List<Information> data;

    @Override
    public List<Information> getData() {
        return data;
    }

    public void setData(List<Information> data) {
        this.data = data;
    }
}
