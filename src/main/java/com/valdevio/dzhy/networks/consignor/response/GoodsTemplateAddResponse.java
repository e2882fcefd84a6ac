package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 物流订单模板添加
 */

public class GoodsTemplateAddResponse extends BaseResponse {
}
