/*
 * Response whose data is a PageResult of Message entries, handed back through an overridden
 * getData so callers get the typed page.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.Message;

/**
 * 查询全部消息
 */

public class MessageUserMessageListResponse extends BaseResponse {
    private PageResult<Message> data;

    @Override
    public PageResult<Message> getData() {
        return data;
    }

    public void setData(PageResult<Message> data) {
        this.data = data;
    }
}
