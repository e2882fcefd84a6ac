/*
 * Builds a request for a driver's track on one order, sending just its id.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class OrderDriverTrackRequest extends AppBaseRequest {

    public OrderDriverTrackRequest(int id) {
        setMethodName("/order/driverTrack");
        addParam("id", id);
    }
}
