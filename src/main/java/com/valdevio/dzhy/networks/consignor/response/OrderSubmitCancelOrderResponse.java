package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 提交撤销申请
 */
public class OrderSubmitCancelOrderResponse extends BaseResponse {}
