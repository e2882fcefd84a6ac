/*
 * Builds a request to /goods/addFriendByPhone that sends the phone number under the key id.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 通过手机号添加车友
 */

public class GoodsAddFriendByPhoneRequest extends AppBaseRequest {

    public GoodsAddFriendByPhoneRequest(String phone) {
        setMethodName("/goods/addFriendByPhone");
        addParam("id", phone);
    }
}
