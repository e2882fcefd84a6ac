/*
 * Reuses the full update payload and endpoint of AddressUpdateUserAddressRequest, then adds
 * isDelete again with value 1.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.consignor.mapper.Address;

/**
 * 删除常用地址
 */

public class AddressDeleteUserAddressRequest extends AddressUpdateUserAddressRequest {

    public AddressDeleteUserAddressRequest(Address address) {
        super(address);
        // Runs after the parent constructor has already added isDelete as 0.
        addParam("isDelete", 1);
    }
}
