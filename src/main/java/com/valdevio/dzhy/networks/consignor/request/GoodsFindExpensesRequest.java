/*
 * Builds a request to /goods/findExpenses that lists the supported incidental fee types, with no
 * parameters.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 获取可支持的杂费费用列表
 */

public class GoodsFindExpensesRequest extends AppBaseRequest {

    public GoodsFindExpensesRequest() {
        setMethodName("/goods/findExpenses");
    }
}
