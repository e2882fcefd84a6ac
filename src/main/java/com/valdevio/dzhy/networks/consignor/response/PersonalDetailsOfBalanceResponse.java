/*
 * Response wrapper whose payload is one page of BalanceDetail entries inside a PageResult. getData
 * returns that page typed by element, or null until it is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.BalanceDetail;

/**
 * 余额明细
 */
public class PersonalDetailsOfBalanceResponse extends BaseResponse {

    private PageResult<BalanceDetail> data;

    @Override
    public PageResult<BalanceDetail> getData() {
        return data;
    }

    public void setData(PageResult<BalanceDetail> data) {
        this.data = data;
    }
}
