/*
 * Typed reply whose getData override narrows the BaseResponse payload to List<Account>. It returns
 * null if setData never ran, and AccountListGoodsResponse inherits it unchanged.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.Account;

import java.util.List;

/**
 * Payload is the user's accounts.
 */
public class AccountListResponse extends BaseResponse {
    private List<Account> data;

    @Override
    public List<Account> getData() {
        return data;
    }

    public void setData(List<Account> data) {
        this.data = data;
    }
}
