/*
 * Request with no parameters to the fiindUserName endpoint; only base-class headers, such as the
 * token, are sent.
 */
package com.valdevio.dzhy.networks.common.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 个人资料 签署协议
 */
public class PersonalFiindUserNameRequest extends AppBaseRequest {

    public PersonalFiindUserNameRequest() {
        setMethodName("/personal/fiindUserName");
    }
}
