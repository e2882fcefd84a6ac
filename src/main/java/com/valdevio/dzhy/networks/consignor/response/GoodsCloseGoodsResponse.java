/*
 * Response type with no fields of its own, relying on BaseResponse alone.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

public class GoodsCloseGoodsResponse extends BaseResponse{
}
