/*
 * Response whose data is one ServiceExpenses object; getData overrides the BaseResponse accessor
 * with that type and returns null until data is set.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.ServiceExpenses;

/**
 * 描述：查询通讯费与信息费
 * File Name  ：com.valdevio.dzhy.networks.consignor.response.GoodsFindExpensesResponse.java
 */

public class GoodsFindExpensesResponse extends BaseResponse {
    private ServiceExpenses data;

    @Override
    public ServiceExpenses getData() {
        return data;
    }

    public void setData(ServiceExpenses data) {
        this.data = data;
    }
}
