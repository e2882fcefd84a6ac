/*
 * Records a sign-in at /personal/addSignInInfo, sending the given phone plus equipment info from
 * PhoneUtil.createEquipmentInfo, which is read once when the request is constructed.
 */
package com.valdevio.dzhy.networks.carrier.request;

import com.lorrovik.alib.utils.PhoneUtil;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 签到记录
 */
public class PersonalAddSignInInfoRequest extends AppBaseRequest {
    public PersonalAddSignInInfoRequest(String phone) {
        setMethodName("/personal/addSignInInfo");
        addParam("phone", phone);
        addParam("equipmentInfo", PhoneUtil.createEquipmentInfo());
    }
}
