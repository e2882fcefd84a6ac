/*
 * POST request that sends a verification SMS to a phone; type picks the purpose, as with the two
 * constants declared here.
 */
package com.valdevio.dzhy.networks.common.request;

import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 发送手机验证码
 */
public class CommonSendSmsRequest extends AppBaseRequest {

    public final static int TYPE_PHONE_CHECK = 2;   //手机校验
    public final static int TYPE_SMS_LOGIN = 11;    //短信登录

    public CommonSendSmsRequest(String phone, int type) {
        setMethodType(MethodType.POST);
        setMethodName("/common/sendCodeSms");
        addParam("phone", phone);
        // type is not checked against those constants, so any int is passed on.
        addParam("type", type);
    }
}
