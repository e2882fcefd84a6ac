/*
 * Builds a request to /goods/findReceiveUserList that sends the logged-in user's id as id.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * @Description 根据当前用户id查询收货方列表
 */

public class GoodsFindReceiveUserListRequest extends AppBaseRequest {

    public GoodsFindReceiveUserListRequest() {
        setMethodName("/goods/findReceiveUserList");
        // Requires logged-in user info, since getUserInfo() is used without a null check.
        addParam("id", User.INSTANCE.getUserInfo().getId());
    }
}
