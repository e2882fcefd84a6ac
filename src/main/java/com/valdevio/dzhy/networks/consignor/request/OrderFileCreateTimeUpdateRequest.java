/*
 * Builds a request that updates the creation time of an order's files, passing the time string
 * through as given.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderFileCreateTimeUpdateRequest extends AppBaseRequest {

    public OrderFileCreateTimeUpdateRequest(int orderId, String createTime) {
        setMethodName("/order/updateOrderFileCreateTime");
        addParam("orderId", orderId);
        addParam("createTime", createTime);
    }
}
