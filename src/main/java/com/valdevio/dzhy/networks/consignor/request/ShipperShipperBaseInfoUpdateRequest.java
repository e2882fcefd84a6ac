/*
 * Builds the /shipper/shipperBaseInfoUpdate request by copying nine profile and company fields of
 * a ShipperBaseInfo into plain parameters.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperBaseInfo;

public class ShipperShipperBaseInfoUpdateRequest extends AppBaseRequest {

    public ShipperShipperBaseInfoUpdateRequest(ShipperBaseInfo baseInfo) {
        setMethodName("/shipper/shipperBaseInfoUpdate");
        // baseInfo must not be null, since every getter is called without a check. Each value is
        // forwarded as returned, and no field is skipped when empty.
        addParam("photo",  baseInfo.getPhoto());
        addParam("contactsName",  baseInfo.getContactsName());
        addParam("contactsPhone",  baseInfo.getContactsPhone());
        addParam("companyInfo",  baseInfo.getCompanyInfo());
        addParam("companyBussiness",  baseInfo.getCompanyBussiness());
        addParam("companyAreaId",  baseInfo.getCompanyAreaId());
        addParam("companyAddress",  baseInfo.getCompanyAddress());
        addParam("dateEstablishment",  baseInfo.getDateEstablishment());
        addParam("registeredCapital",  baseInfo.getRegisteredCapital());
    }
}
