/*
 * Builds a request to /address/addUserAddress that copies each Address field into a parameter. It
 * also adds fixed flag values and the logged-in user's id.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.consignor.mapper.Address;

/**
 * 添加常用地址
 */

public class AddressAddUserAddressRequest extends AppBaseRequest {

    public AddressAddUserAddressRequest(Address address) {
        setMethodName("/address/addUserAddress");
        addParam("address", address.getAddress());
        addParam("areaId", address.getAreaId());
        addParam("contacts", address.getContacts());
        addParam("fullAddress", address.getFullAddress());
        // isDelete 0 and isPublish 1 are constants here, not taken from the Address.
        addParam("isDelete", 0);
        addParam("isPublish", 1);
        addParam("mapX", address.getMapX());
        addParam("mapY", address.getMapY());
        addParam("phone", address.getPhone());
        // Requires logged-in user info: getUserInfo() is dereferenced without a check, so a null
        // there throws NullPointerException.
        addParam("userId", User.INSTANCE.getUserInfo().getId());
        addParam("abbreviationAddress", address.getAbbreviationAddress());

    }
}
