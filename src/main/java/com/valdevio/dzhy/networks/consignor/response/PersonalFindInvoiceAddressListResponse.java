/*
 * Response wrapper whose payload is an unpaged List of FindInvoiceAddressList entries. getData
 * returns the same list reference that setData stored, so changes made through either one show in
 * both.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.FindInvoiceAddressList;

import java.util.List;

/**
 * 获取发票地址列表
 */
public class PersonalFindInvoiceAddressListResponse extends BaseResponse {

    private List<FindInvoiceAddressList> data;

    @Override
    public List<FindInvoiceAddressList> getData() {
        return data;
    }

    public void setData(List<FindInvoiceAddressList> data) {
        this.data = data;
    }

}
