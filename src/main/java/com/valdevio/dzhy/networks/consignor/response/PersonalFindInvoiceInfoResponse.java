/*
 * Response wrapper holding a single FindInvoiceInfo payload. The getData override returns it with
 * that type and gives null until it is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.FindInvoiceInfo;

/**
 * 个人信息
 */
public class PersonalFindInvoiceInfoResponse extends BaseResponse {
    private FindInvoiceInfo data;

    @Override
    public FindInvoiceInfo getData() {
        return data;
    }

    public void setData(FindInvoiceInfo data) {
        this.data = data;
    }
}
