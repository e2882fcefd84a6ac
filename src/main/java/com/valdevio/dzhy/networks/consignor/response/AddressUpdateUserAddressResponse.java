/*
 * Response holding the returned Address in data, with getData and setData as its only accessors.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.Address;

public class AddressUpdateUserAddressResponse extends BaseResponse {
    private Address data;

    @Override
    public Address getData() {
        return data;
    }

    public void setData(Address data) {
        this.data = data;
    }
}
