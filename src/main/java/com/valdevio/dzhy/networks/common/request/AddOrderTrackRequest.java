/*
 * POST request that adds an order track entry for an order, a status and a car number.
 */
package com.valdevio.dzhy.networks.common.request;

import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class AddOrderTrackRequest extends AppBaseRequest {
    public AddOrderTrackRequest(int isCurrentStatus, String orderId, int status, String carNo) {
        setMethodType(MethodType.POST);
        setMethodName("/orderTrack/addOrderTrack");
        // The int flags are sent as strings, so status 3 becomes "3".
        addParam("isCurrentStatus", isCurrentStatus + "");
        addParam("orderId", orderId);
        addParam("status", status + "");
        addParam("carNo", carNo);
    }
}
