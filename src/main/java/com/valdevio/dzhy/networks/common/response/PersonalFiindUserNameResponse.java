/*
 * Response whose payload is a single UserNick object, exposed through a covariant override of the
 * base getData.
 */
package com.valdevio.dzhy.networks.common.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.common.mapper.UserNick;

public class PersonalFiindUserNameResponse extends BaseResponse {
    private UserNick data;

    @Override
    public UserNick getData() {
        return data;
    }

    public void setData(UserNick data) {
        this.data = data;
    }
}
