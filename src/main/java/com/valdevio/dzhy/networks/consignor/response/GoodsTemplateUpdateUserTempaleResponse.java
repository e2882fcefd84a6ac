package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 描述：根据用户id获取货主物流订单模板列表修改
 * File Name  ：com.valdevio.dzhy.networks.consignor.response.GoodsTemplateUpdateUserTempaleResponse.java
 */

public class GoodsTemplateUpdateUserTempaleResponse extends BaseResponse {
}
