/*
 * Builds the /personal/updateUserPayPas request, sending the old and new pay passwords as given
 * under the keys oldPasaword and newPasaword.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class PersonalUpdateUserPayPasRequest extends AppBaseRequest {
    public PersonalUpdateUserPayPasRequest(String oldpwd,String newpwd){
        /**
         修改支付密码接口
         oldPasaword 旧密码
         newPasaword 新密码
         **/
        setMethodName("/personal/updateUserPayPas");
        addParam("oldPasaword",oldpwd);
        addParam("newPasaword",newpwd);
    }
}
