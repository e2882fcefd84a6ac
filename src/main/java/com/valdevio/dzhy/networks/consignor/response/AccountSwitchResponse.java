package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 切换身份
 */

public class AccountSwitchResponse extends BaseResponse {
}
