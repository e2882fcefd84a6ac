/*
 * Response whose data is a List of SamePound entries, returned by an overridden getData; the list
 * is null when no data was set.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.SamePound;

import java.util.List;

public class FindSamePoundNumListResponse extends BaseResponse {
    List<SamePound> data;

    @Override
    public List<SamePound> getData() {
        return data;
    }

    public void setData(List<SamePound> data) {
        this.data = data;
    }
}
