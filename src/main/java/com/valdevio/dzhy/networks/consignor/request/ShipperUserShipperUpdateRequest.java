/*
 * Builds the request that sends a shipper's certification details to /shipper/userShipperUpdate.
 * The constructor copies fields of a ShipperCertification into named parameters through the base
 * class's addParam, and adds the id of the user held in User.INSTANCE.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperCertification;

/**
 * 货主更新信息
 */
public class ShipperUserShipperUpdateRequest extends AppBaseRequest {

    public ShipperUserShipperUpdateRequest(ShipperCertification info) {
        setMethodName("/shipper/userShipperUpdate");
        addParam("id",info.getId());
        addParam("companyName", info.getCompanyName());
        addParam("contactsName", info.getContactsName());
        addParam("contactsPhone", info.getContactsPhone());
        addParam("businessLicenseCard",info.getBusinessLicenseCard());
        addParam("corporationName",info.getCorporationName());
        addParam("corporationIdCard", info.getCorporationIdCard());
        // userId comes from User.INSTANCE rather than from info, so getUserInfo() must return a
        // non-null value here or this line throws NullPointerException.
        addParam("userId", User.INSTANCE.getUserInfo().getId());
        addParam("companyAreaId", info.getCompanyAreaId());
        addParam("companyAddress", info.getCompanyAddress());
        addParam("bankName",info.getBankName());
        addParam("bankNo",info.getBankNo());
        // The parameter is named bankAddress but takes its value from getCardBankAddress().
        addParam("bankAddress",info.getCardBankAddress());
        addParam("idCardFront",info.getIdCardFront());
        addParam("idCardBack",info.getIdCardBack());
        addParam("businessLicence",info.getBusinessLicence());
        addParam("other",info.getOther());
        addParam("superiorTaxAddress",info.getSuperiorTaxAddress());
        addParam("superiorTaxArea",info.getSuperiorTaxArea());
        addParam("superiorTaxAreaId",info.getSuperiorTaxAreaId());
        addParam("backCardId",info.getBackCardId());
    }
}
