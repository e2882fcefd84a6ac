/*
 * Response whose payload is stored and returned as a plain Object, while the setter only accepts a
 * Version.
 */
package com.valdevio.dzhy.networks.common.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.common.mapper.Version;

public class AccountVerifyPhoneCodeResponse extends BaseResponse {
    private Object data;

    @Override
    public Object getData() {
        return data;
    }

    public void setData(Version data) {
        this.data = data;
    }
}
