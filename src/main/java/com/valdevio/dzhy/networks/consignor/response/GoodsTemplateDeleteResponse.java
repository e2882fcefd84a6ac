package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 货主删除物流订单模板
 */

public class GoodsTemplateDeleteResponse extends BaseResponse {
}
