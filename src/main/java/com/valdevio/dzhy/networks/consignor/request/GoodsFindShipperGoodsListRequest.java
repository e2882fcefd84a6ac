/*
 * Builds a paged request to /goods/findShipperGoodsList for the shipper's own goods listings.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 我的货源列表
 */

public class GoodsFindShipperGoodsListRequest extends AppBaseRequest {

    public GoodsFindShipperGoodsListRequest(int mode, int goodsListType, int page) {
        setMethodName("/goods/findShipperGoodsList");
        // The filters are nested in a formData group, with mode sent as status; the page number
        // goes in a separate pageData group.
        addChildParam("status", mode, "formData");
        addChildParam("goodsListType", goodsListType, "formData");
        addChildParam("currentPage", page, "pageData");
    }
}
