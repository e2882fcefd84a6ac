/*
 * Builds the /personal/forgetPayPas request, which carries a verification code and the new pay
 * password. The password is sent under the key newPasaword.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class PersonalForgetPayPasRequest extends AppBaseRequest {

    public PersonalForgetPayPasRequest(String code,String pwd){

        /**
         忘记支付密码接口
         code 短信验证码
         newPasaword 新密码
         **/
        setMethodName("/personal/forgetPayPas");
        addParam("code",code);
        addParam("newPasaword",pwd);
    }
}
