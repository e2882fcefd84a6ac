package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 忘记支付密码
 */
public class PersonalForgetPayPasResponse extends BaseResponse {
}
