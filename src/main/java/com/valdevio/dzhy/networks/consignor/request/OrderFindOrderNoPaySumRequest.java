/*
 * Builds the /order/findOrderNoPaySum request. The top-level fields status, orderList,
 * companyBankcardId and type are sent alongside a nested "orderListSearchParams" group that
 * repeats the wait-pay search filters.
 */
package com.valdevio.dzhy.networks.consignor.request;

import android.text.TextUtils;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.consignor.mapper.OrderListSearchIo;

public class OrderFindOrderNoPaySumRequest extends AppBaseRequest {

    public OrderFindOrderNoPaySumRequest(int status, OrderListSearchIo params, int[] orderIds,
                                         int companyBankcardId, int type) {
        setMethodName("/order/findOrderNoPaySum");
        addParam("status", status);
        addParam("orderList", orderIds);
        addParam("companyBankcardId", companyBankcardId);
        addParam("type", type);
        // params must be non-null, because its getters are called without a check. Empty text is
        // sent as null, and dates get ":00" appended, as in the wait-pay list search.
        addChildParam("no", TextUtils.isEmpty(params.getNo()) ? null : params.getNo(),
                "orderListSearchParams");
        addChildParam("addr", TextUtils.isEmpty(params.getAddress()) ? null : params.getAddress(),
                "orderListSearchParams");
        addChildParam("orderEndDate", TextUtils.isEmpty(params.getOrderEndDate()) ? null
                : params.getOrderEndDate() + ":00", "orderListSearchParams");
        addChildParam("orderStartDate",
                TextUtils.isEmpty(params.getOrderStartDate()) ? null
                        : params.getOrderStartDate() + ":00",
                "orderListSearchParams");
        addChildParam("orderUpdateEndDate", TextUtils.isEmpty(params.getOrderSettleEndDate()) ? null
                : params.getOrderSettleEndDate() + ":00", "orderListSearchParams");
        addChildParam("orderUpdateStartDate",
                TextUtils.isEmpty(params.getOrderSettleStartDate()) ? null
                        : params.getOrderSettleStartDate() + ":00",
                "orderListSearchParams");
        addChildParam("isInsteadPay", params.getInstead(),
                "orderListSearchParams");
    }
}
