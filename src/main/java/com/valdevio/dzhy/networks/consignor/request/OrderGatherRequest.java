/*
 * Submits an /order/orderGather request that groups the given order ids under a description, with
 * the caller-supplied count and money sent as-is.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

import java.util.List;

public class OrderGatherRequest extends AppBaseRequest {

        public OrderGatherRequest(List<String> OrderIds, String remark, int total, double money) {
            setMethodName("/order/orderGather");
                addParam("orderIds", OrderIds);
                addParam("description", remark);
                addParam("count", total);
                addParam("money", money);
        }
}
