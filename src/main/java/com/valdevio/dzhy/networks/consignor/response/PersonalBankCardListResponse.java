/*
 * Response wrapper whose payload is a plain, unpaged List of UserBankcard. getData returns the
 * stored list reference itself, which is null until it is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.UserBankcard;

import java.util.List;

/**
 * 银行卡列表
 */
public class PersonalBankCardListResponse extends BaseResponse {

    private List<UserBankcard> data;

    @Override
    public List<UserBankcard> getData() {
        return data;
    }

    public void setData(List<UserBankcard> data) {
        this.data = data;
    }

}
