package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 删除好友
 */

public class GoodsDeleteFriendResponse extends BaseResponse {
}
