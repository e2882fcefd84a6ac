/*
 * Typed reply whose getData override narrows the BaseResponse payload to List<Address>. It returns
 * the list exactly as it was set, or null when nothing was set.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.Address;

import java.util.List;

/**
 * Payload is the user's saved addresses.
 */
public class AddressFindUserAddressResponse extends BaseResponse {
    private List<Address> data;

    @Override
    public List<Address> getData() {
        return data;
    }

    public void setData(List<Address> data) {
        this.data = data;
    }
}
