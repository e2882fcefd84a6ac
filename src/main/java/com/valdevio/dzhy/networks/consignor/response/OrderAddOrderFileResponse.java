package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 添加订单文件
 */
public class OrderAddOrderFileResponse extends BaseResponse {
}
