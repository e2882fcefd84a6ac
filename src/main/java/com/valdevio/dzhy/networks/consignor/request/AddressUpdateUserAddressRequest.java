/*
 * Builds a request to /address/updateUserAddress. It carries the same fields as the add request
 * plus the address id, and AddressDeleteUserAddressRequest extends it for deletion.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.consignor.mapper.Address;

/**
 * 修改常用地址
 */

public class AddressUpdateUserAddressRequest extends AppBaseRequest {

    public AddressUpdateUserAddressRequest(Address address) {
        setMethodName("/address/updateUserAddress");
        addParam("address", address.getAddress());
        addParam("areaId", address.getAreaId());
        addParam("contacts", address.getContacts());
        addParam("fullAddress", address.getFullAddress());
        // The id tells the server which existing address to change; the add request has no such
        // field.
        addParam("id", address.getId());
        // Fixed at 0 and 1 here; the delete subclass adds isDelete 1 afterwards.
        addParam("isDelete", 0);
        addParam("isPublish", 1);
        addParam("mapX", address.getMapX());
        addParam("mapY", address.getMapY());
        addParam("phone", address.getPhone());
        // Requires logged-in user info, since getUserInfo() is used without a null check.
        addParam("userId", User.INSTANCE.getUserInfo().getId());
        addParam("abbreviationAddress", address.getAbbreviationAddress());
    }
}
