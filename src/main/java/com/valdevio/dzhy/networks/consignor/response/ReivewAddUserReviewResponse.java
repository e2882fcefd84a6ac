package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 发表司机评价
 */
public class ReivewAddUserReviewResponse extends BaseResponse {
}
