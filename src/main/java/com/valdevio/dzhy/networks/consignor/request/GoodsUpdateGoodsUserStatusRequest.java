/*
 * Builds a request that updates the user status on one goods entry, sending its id and the array
 * of user ids as userList.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class GoodsUpdateGoodsUserStatusRequest extends AppBaseRequest {
    public GoodsUpdateGoodsUserStatusRequest(int goods_id, int[] userIds) {
        setMethodName("/goods/updateGoodsUserStatus");
        addParam("id", goods_id);
        addParam("userList", userIds);
    }
}
