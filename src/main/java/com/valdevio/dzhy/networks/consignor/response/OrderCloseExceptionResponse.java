package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 结束异常(全部)
 */
public class OrderCloseExceptionResponse extends BaseResponse {
}
