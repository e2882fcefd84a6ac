package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * File Name  ：com.valdevio.dzhy.networks.consignor.response.GoodsAddGoodsResponse.java
 */

public class GoodsAddGoodsResponse extends BaseResponse {
}
