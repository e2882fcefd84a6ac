package com.valdevio.dzhy.networks.carrier.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 获取加油卡信息
 */

public class ExpenseOilResponse extends BaseResponse {
}
