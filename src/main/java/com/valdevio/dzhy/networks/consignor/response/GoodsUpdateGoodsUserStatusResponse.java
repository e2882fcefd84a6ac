package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 描述：操作订单的Response 抢单、放弃抢单
 * File Name  ：com.valdevio.dzhy.networks.consignor.response.GoodsUpdateGoodsUserStatusResponse.java
 */

public class GoodsUpdateGoodsUserStatusResponse extends BaseResponse {
}
