/*
 * Builds the /personal/findShipperLevel request, sending the given user id under the key id with
 * no other parameters.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class PersonalFindShipperLevelRequest extends AppBaseRequest {

    public PersonalFindShipperLevelRequest(int userId){
        /**
         货主等级查询接口
         **/
        setMethodName("/personal/findShipperLevel");
        addParam("id",userId);
    }
}
