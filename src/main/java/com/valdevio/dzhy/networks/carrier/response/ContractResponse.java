/*
 * Response wrapper whose payload is a single Contract, returned by a getData override with that
 * narrower type.
 */
package com.valdevio.dzhy.networks.carrier.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.base.Contract;

public class ContractResponse extends BaseResponse {

    private Contract data;


    @Override
    public Contract getData() {
        return data;
    }

    public void setData(Contract data) {
        this.data = data;
    }
}
