/*
 * Copies a FindInvoiceInfo into an /personal/addInvoice request. Route, goods, money, recipient
 * company and contact fields are sent under their server keys. One tonnage figure is then picked
 * by the weight type.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.consignor.mapper.FindInvoiceInfo;

public class PersonalAddInvoiceRequest extends AppBaseRequest {
    public PersonalAddInvoiceRequest(FindInvoiceInfo data) {
        setMethodName("/personal/addInvoice");
        addParam("abbreviationAddress", data.getAbbreviationAddress());
        addParam("areaAddress", data.getAreaAddress());
        addParam("kilometre", data.getKilometre());
        addParam("goodsTypeDetailName", data.getGoodsTypeDetailName());
        addParam("invoiceIdList", data.getInvoiceIdList());
        addParam("deliverMoney", data.getDeliverMoney());
        addParam("money", data.getMoney());
        addParam("service", data.getService());
        addParam("userAddressId", data.getUserAddressId());
        addParam("invoiceIdList", data.getInvoiceIdList());

        addParam("companyName", data.getCompanyName());
        addParam("companyDuty", data.getCompanyDuty());
        addParam("openingBank", data.getOpeningBank());
        addParam("contactInformation", data.getContactInformation());
        addParam("companyRegisterAddr", data.getCompanyRegisterAddr());
        addParam("bankNum", data.getBankNum());
        addParam("phone", data.getPhone());
        addParam("total", data.getTotal());
        addParam("userName", data.getUserName());
        // The load and unload addresses sent here come from the service address getters, not from
        // abbreviationAddress or areaAddress.
        addParam("loadAddress", data.getServiceLoadAddress());
        addParam("unloadAddress", data.getServiceUnLoadAddress());
        // Maps the weight type to a server tonType and its matching quantity. Type 0 gives tonType
        // 1 with the load quantity, and type 1 gives tonType 2 with the unload quantity. Any other
        // value, for example 5, gives tonType 3 with the settle quantity.
        int num = data.getWeightType();
        if (num == 0) {
            addParam("tonType", 1);
            addParam("num", data.getLoadNum());
        } else if (num == 1) {
            addParam("tonType", 2);
            addParam("num", data.getUnloadNum());
        } else {
            addParam("tonType", 3);
            addParam("num", data.getSettleNum());
        }
    }
}
