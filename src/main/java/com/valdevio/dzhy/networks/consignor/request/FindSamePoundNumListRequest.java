/*
 * Builds a request to /order/findSamePoundNumList, sending the orderId argument under the key id.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 相同单号货源列表
 */

public class FindSamePoundNumListRequest extends AppBaseRequest {

    public FindSamePoundNumListRequest(int orderId) {
        setMethodName("/order/findSamePoundNumList");
        addParam("id", orderId);
    }
}
