/*
 * Builds the /server/banner_list request with fixed values, type 1 in formData and page 0 in
 * pageData, so callers cannot choose a page.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 广告banner列表
 */
public class ServerBannerListRequest extends AppBaseRequest {
    public ServerBannerListRequest() {
        setMethodName("/server/banner_list");
        addChildParam("type",1,"formData");
        addChildParam("currentPage",0,"pageData");
    }
}
