package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 添加异常
 */
public class OrderAddOrderComplainResponse extends BaseResponse {
}
