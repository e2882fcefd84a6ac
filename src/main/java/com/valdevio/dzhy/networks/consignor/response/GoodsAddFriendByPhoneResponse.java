package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 通过手机号加好友
 */

public class GoodsAddFriendByPhoneResponse extends BaseResponse {
}
