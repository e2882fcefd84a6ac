/*
 * Base for app requests that adds the stored user token as a header when the request is built.
 */
package com.valdevio.dzhy.networks.common.base;

import android.text.TextUtils;

import com.lorrovik.alib.networks.commons.BaseRequest;
import com.valdevio.dzhy.base.User;

import okhttp3.Request;

public class AppBaseRequest extends BaseRequest {

    @Override
    protected Request buildRequest() throws Exception {
        // With an empty or absent token no header is added, so requests made before login still
        // build.
        if (!TextUtils.isEmpty(User.INSTANCE.getToken())) {
            addHeader("x-access-token", User.INSTANCE.getToken());
        }
        return super.buildRequest();
    }

}
