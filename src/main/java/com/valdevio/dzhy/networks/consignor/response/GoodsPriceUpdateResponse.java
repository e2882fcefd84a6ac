package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 描述：修改订单价格
 * File Name  ：com.valdevio.dzhy.networks.consignor.response.GoodsPriceUpdateResponse.java
 */

public class GoodsPriceUpdateResponse extends BaseResponse {
}
