/*
 * Sets only the endpoint path for the all-messages-read update; the request carries no parameters.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class MessageAllIsReadRequest extends AppBaseRequest {

    public MessageAllIsReadRequest() {
        setMethodName("/message/updateMessageAllIsRead");
    }
}
