/*
 * Response wrapper whose payload is one OrderAuditResult. The getData override returns it with
 * that type, and it stays null until it is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.OrderAuditResult;

/**
 * 获取审核详情
 */
public class OrderOrderExamineResponse extends BaseResponse {

    private OrderAuditResult data;

    @Override
    public OrderAuditResult getData() {
        return data;
    }

    public void setData(OrderAuditResult data) {
        this.data = data;
    }
}
