/*
 * Response carrying one UserInfo payload, the same mapper type that is nested inside the app login
 * result.
 */
package com.valdevio.dzhy.networks.common.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.common.mapper.UserInfo;

public class PersonalUserInfoResponse extends BaseResponse {
    private UserInfo data;

    @Override
    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }
}
