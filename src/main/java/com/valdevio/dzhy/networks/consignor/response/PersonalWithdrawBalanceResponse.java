package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 发起提现
 */
public class PersonalWithdrawBalanceResponse extends BaseResponse {
}
