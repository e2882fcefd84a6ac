package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 添加签收回单信息
 */
public class ShipperAddSignInInfoResponse extends BaseResponse {
}
