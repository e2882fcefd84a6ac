/*
 * Builds a request to /goods/deleteFriend that sends the id of the friend entry to remove.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 删除朋友
 */

public class GoodsDeleteFriendRequest extends AppBaseRequest {

    public GoodsDeleteFriendRequest(int id) {
        setMethodName("/goods/deleteFriend");
        addParam("id", id);
    }
}
