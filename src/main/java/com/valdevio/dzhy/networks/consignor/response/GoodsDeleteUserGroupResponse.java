package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 描述：货主 好友分组删除
 * File Name  ：com.valdevio.dzhy.networks.consignor.response.GoodsDeleteUserGroupResponse.java
 */

public class GoodsDeleteUserGroupResponse extends BaseResponse {
}
