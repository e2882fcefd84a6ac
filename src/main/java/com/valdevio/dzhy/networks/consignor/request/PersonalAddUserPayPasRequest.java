/*
 * Sends /personal/addUserPayPas with the given string under "password".
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class PersonalAddUserPayPasRequest extends AppBaseRequest {

    public PersonalAddUserPayPasRequest(String pwd) {

        setMethodName("/personal/addUserPayPas");
        addParam("password", pwd);
    }
}
