/*
 * Response whose payload is the shared mapper LoginResult, not the nested type of the same name
 * inside the app login response.
 */
package com.valdevio.dzhy.networks.common.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.common.mapper.LoginResult;

public class AccountPCLoginResponse extends BaseResponse {
    private LoginResult data;

    @Override
    public LoginResult getData() {
        return data;
    }

    public void setData(LoginResult data) {
        this.data = data;
    }

}
