package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 描述：查询是否车主/货主是否被点赞
 * File Name  ：com.valdevio.dzhy.networks.consignor.response.IsApproveResponse.java
 */

public class IsApproveResponse extends BaseResponse {

}
