package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 描述：添加银行卡
 * File Name  ：com.valdevio.dzhy.networks.consignor.response.BankCardAddResponse.java
 * Function describe： 返回值
 */

public class BankCardAddResponse extends BaseResponse {


}
