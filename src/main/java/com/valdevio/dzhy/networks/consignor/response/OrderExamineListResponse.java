package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 审核列表
 */
public class OrderExamineListResponse extends BaseResponse {
}
