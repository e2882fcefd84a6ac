package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 确认异常(部分)
 */
public class OrderConfirmExceptionResponse extends BaseResponse {
}
