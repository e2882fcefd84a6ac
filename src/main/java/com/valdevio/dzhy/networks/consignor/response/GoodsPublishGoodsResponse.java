package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 发布物流订单
 */

public class GoodsPublishGoodsResponse extends BaseResponse {
}
