/*
 * Response wrapper holding one MyBalance payload. The getData override returns it with that type,
 * or null until it is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.MyBalance;

/**
 * 我的余额
 */
public class PersonalMyBalanceResponse extends BaseResponse {

    private MyBalance data;

    @Override
    public MyBalance getData() {
        return data;
    }

    public void setData(MyBalance data) {
        this.data = data;
    }

}
