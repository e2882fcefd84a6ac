/*
 * Builds a request to /goods/findGoodsDetail that sends one goods id to fetch its full details.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 根据id查询货源详细信息
 */

public class GoodsFindGoodsDetailRequest extends AppBaseRequest {

    public GoodsFindGoodsDetailRequest(int id) {
        setMethodName("/goods/findGoodsDetail");
        addParam("id", id);
    }
}
