package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 描述：好友添加分组与移动分组添加
 * File Name  ：com.valdevio.dzhy.networks.consignor.response.GoodsSaveUserGroupResponse.java
 */

public class GoodsSaveUserGroupResponse extends BaseResponse {
}
