package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 待付款订单列表
 */
public class OrderOrderNoPayListResponse extends BaseResponse {
}
