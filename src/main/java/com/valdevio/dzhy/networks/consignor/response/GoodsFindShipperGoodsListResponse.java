/*
 * Response whose data is a PageResult of GoodsInList, so the list comes wrapped in page
 * information; PageResult is used unqualified, from this same package.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsInList;

/**
 * 描述：发货端 根据状态查询物流订单列表
 * File Name  ：com.valdevio.dzhy.networks.consignor.response.GoodsFindShipperGoodsListResponse.java
 */

public class GoodsFindShipperGoodsListResponse extends BaseResponse {
    private PageResult<GoodsInList> data;

    @Override
    public PageResult<GoodsInList> getData() {
        return data;
    }

    public void setData(PageResult<GoodsInList> data) {
        this.data = data;
    }
}
