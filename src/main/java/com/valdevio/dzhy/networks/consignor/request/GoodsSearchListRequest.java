/*
 * Builds a paged goods search request, putting the paging values under the pageData group and the
 * menu and search text under the formData group.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class GoodsSearchListRequest extends AppBaseRequest {

    public GoodsSearchListRequest(int menu, String searchInfo, int current, int pageSize) {
        setMethodName("/search/goodsSearchList");
        addChildParam("currentPage", current, "pageData");
        addChildParam("pageSize", pageSize, "pageData");
        addChildParam("menu", menu, "formData");
        addChildParam("searchInfo", searchInfo, "formData");
    }
}
