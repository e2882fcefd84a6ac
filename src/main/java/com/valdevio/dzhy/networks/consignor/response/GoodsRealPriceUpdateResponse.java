package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 描述：修改不含服务费的总货价
 * File Name  ：com.valdevio.dzhy.networks.consignor.response.GoodsRealPriceUpdateResponse.java
 */

public class GoodsRealPriceUpdateResponse extends BaseResponse{
}
