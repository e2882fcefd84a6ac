/*
 * Builds an approval request for several gather ids at once, with a description text and a numeric
 * approval status.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class IsApproveRequest extends AppBaseRequest {

    public IsApproveRequest(int[] ids, String content, int status
    ) {
        setMethodName("/order/isApprove");
        addParam("gatherIds", ids);
        addParam("approveDescription", content);
        addParam("isApprove", status);
    }
}
