package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 货主端删除货物
 */

public class GoodsDeleteGoodsResponse extends BaseResponse {

}
