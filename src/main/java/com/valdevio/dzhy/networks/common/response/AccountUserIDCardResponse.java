/*
 * Response whose payload is a single UserIDCard, returned through a covariant override of the base
 * getData method.
 */
package com.valdevio.dzhy.networks.common.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.common.mapper.UserIDCard;

public class AccountUserIDCardResponse extends BaseResponse {
    private UserIDCard data;

    @Override
    public UserIDCard getData() {
        return data;
    }

    public void setData(UserIDCard data) {
        this.data = data;
    }
}
