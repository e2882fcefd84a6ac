package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 待收款总金额
 */
public class OrderGatherResponse extends BaseResponse {
}
