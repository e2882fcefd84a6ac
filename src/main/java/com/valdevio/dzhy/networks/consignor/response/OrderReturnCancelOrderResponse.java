package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 撤销运单申请
 */
public class OrderReturnCancelOrderResponse extends BaseResponse {}
