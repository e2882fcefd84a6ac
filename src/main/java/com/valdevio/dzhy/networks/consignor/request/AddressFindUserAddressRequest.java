/*
 * Builds a request to /address/findUserAddress that sends the logged-in user's id and a search
 * string.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * @Description 获取常用地址列表
 */

public class AddressFindUserAddressRequest extends AppBaseRequest {

    public AddressFindUserAddressRequest(String search) {
        // Without user info, nothing is set; the search argument is used only when a user is
        // present.
        if (User.INSTANCE.getUserInfo() != null) {
            setMethodName("/address/findUserAddress");
            addParam("userId", User.INSTANCE.getUserInfo().getId());
            addParam("search", search);
        }
    }

}
