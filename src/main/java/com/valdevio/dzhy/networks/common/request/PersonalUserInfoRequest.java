/*
 * Request with no parameters for the user's personal info; the token header comes from
 * AppBaseRequest.
 */
package com.valdevio.dzhy.networks.common.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 用户个人信息
 */
public class PersonalUserInfoRequest extends AppBaseRequest {
    public PersonalUserInfoRequest() {
        setMethodName("/personal/userInfo");
    }
}
