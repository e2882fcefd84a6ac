/*
 * Builds the /personal/findDriverLevel request, sending the given user id under the key id and
 * nothing else.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class PersonalfindDriverLevelRequest extends AppBaseRequest {

    public PersonalfindDriverLevelRequest(int userId) {
        /**
         车主等级查询接口
         id 车主id
         **/
        setMethodName("/personal/findDriverLevel");
        addParam("id",userId);
    }
}
