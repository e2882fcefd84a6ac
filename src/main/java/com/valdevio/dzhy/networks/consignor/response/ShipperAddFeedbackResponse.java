package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 添加意见反馈
 */
public class ShipperAddFeedbackResponse extends BaseResponse {
}
