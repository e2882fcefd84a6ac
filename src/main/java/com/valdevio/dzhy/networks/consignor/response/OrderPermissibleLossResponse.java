package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 设置允许挂账
 */
public class OrderPermissibleLossResponse extends BaseResponse {
}
