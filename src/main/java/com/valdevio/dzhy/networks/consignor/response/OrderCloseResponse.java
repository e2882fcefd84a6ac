package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 结束订单（全部）
 */
public class OrderCloseResponse extends BaseResponse {
}
