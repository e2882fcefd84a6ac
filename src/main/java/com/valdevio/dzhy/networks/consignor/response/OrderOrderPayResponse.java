package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 支付订单
 */
public class OrderOrderPayResponse extends BaseResponse {
}
