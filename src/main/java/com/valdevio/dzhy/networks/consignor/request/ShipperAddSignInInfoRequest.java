/*
 * Builds the /shipper/addSignInInfo request with the phone number and a device description that
 * PhoneUtil.createEquipmentInfo produces when the request is constructed.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.lorrovik.alib.utils.PhoneUtil;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class ShipperAddSignInInfoRequest extends AppBaseRequest {

    public ShipperAddSignInInfoRequest(String phone) {
        setMethodName("/shipper/addSignInInfo");
        addParam("phone",  phone);
        addParam("equipmentInfo",  PhoneUtil.createEquipmentInfo());
    }
}
