/*
 * Builds a paged message list request, with the message type under formData and the page number
 * under pageData.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class MessageUserMessageListRequest extends AppBaseRequest {

    public MessageUserMessageListRequest(int type, int current) {
        setMethodName("/message/userMessageList");
        addChildParam("type", type, "formData");
        addChildParam("currentPage", current, "pageData");
    }
}
