/*
 * Response wrapper whose payload is a single Version object, exposed through a covariant override
 * of the base getData.
 */
package com.valdevio.dzhy.networks.common.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.common.mapper.Version;

public class AccountAppVersionResponse extends BaseResponse {
    private Version data;

    @Override
    public Version getData() {
        return data;
    }

    public void setData(Version data) {
        this.data = data;
    }
}
