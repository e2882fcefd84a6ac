package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 取消运单
 */
public class OrderCancelOrderResponse extends BaseResponse {}
