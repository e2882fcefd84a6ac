package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 删除订单
 */
public class OrderDeleteOrderResponse extends BaseResponse {
}
