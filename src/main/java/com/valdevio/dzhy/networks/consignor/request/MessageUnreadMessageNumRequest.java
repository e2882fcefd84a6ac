/*
 * Sets only the endpoint path for fetching the unread message count; no parameters are sent.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class MessageUnreadMessageNumRequest extends AppBaseRequest {

    public MessageUnreadMessageNumRequest() {
        setMethodName("/message/unreadMessageNum");
    }
}
