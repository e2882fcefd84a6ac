/*
 * Builds a lookup of goods type details, sending the id as text, so 42 goes out as "42".
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class GoodsTypeDetailRequest extends AppBaseRequest {
    public GoodsTypeDetailRequest(int id) {
        setMethodName("/goods/findGoodsTypeDetailInfo");
        addParam("id", String.valueOf(id));
    }
}
