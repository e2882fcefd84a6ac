/*
 * Builds the /shipper/addFeedback1 request, sending the contact phone and the feedback text as two
 * plain parameters.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class ShipperAddFeedbackRequest extends AppBaseRequest {

    public ShipperAddFeedbackRequest(String phone, String content) {
        setMethodName("/shipper/addFeedback1");
        addParam("phone",  phone);
        addParam("content", content);
    }
}
