package com.valdevio.dzhy.networks.common.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * Registration reply; the payload is the login token, empty when the account still has to log in.
 */
public class AccountRegisterResponse extends BaseResponse {
    /**
     * Null when the reply has no token field, so check for null as well as empty.
     */
    private String data;

    @Override
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
