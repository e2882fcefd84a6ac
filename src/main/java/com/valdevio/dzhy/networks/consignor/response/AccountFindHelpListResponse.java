/*
 * Response holding a List of Help items as its data; getData overrides the BaseResponse accessor
 * to return that list type, or null when unset.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.Help;

import java.util.List;

public class AccountFindHelpListResponse extends BaseResponse {
    private List<Help> data;

    @Override
    public List<Help> getData() {
        return data;
    }

    public void setData(List<Help> data) {
        this.data = data;
    }
}
