package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 描述：删除银行卡
 * File Name  ：com.valdevio.dzhy.networks.consignor.response.BankCardDeleteResponse.java
 */

public class BankCardDeleteResponse extends BaseResponse {
}
