package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 描述：设成默认卡
 * File Name  ：com.valdevio.dzhy.networks.consignor.response.BankCardSetDefaultResponse.java
 */

public class BankCardSetDefaultResponse extends BaseResponse {

}
