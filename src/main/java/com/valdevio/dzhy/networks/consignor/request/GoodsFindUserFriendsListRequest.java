/*
 * Builds a request to /goods/findUserFriendsList that fetches the friend list, with no parameters.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 获取朋友列表
 */

public class GoodsFindUserFriendsListRequest extends AppBaseRequest {

    public GoodsFindUserFriendsListRequest() {
        setMethodName("/goods/findUserFriendsList");
    }
}
