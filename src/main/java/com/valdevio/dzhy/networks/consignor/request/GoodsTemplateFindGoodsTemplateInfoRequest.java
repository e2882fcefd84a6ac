/*
 * Builds a paged template lookup filtered by address text.
 */
package com.valdevio.dzhy.networks.consignor.request;

import android.text.TextUtils;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class GoodsTemplateFindGoodsTemplateInfoRequest extends AppBaseRequest {
    public GoodsTemplateFindGoodsTemplateInfoRequest(String getAddr, int pageIndex) {
        setMethodName("/goodsTemplate/findGoodsTemplateInfo");
        // Null or empty text is sent as null, so an empty field is never sent as an empty string.
        addChildParam("addr", TextUtils.isEmpty(getAddr) ? null : getAddr, "formData");
        addChildParam("currentPage", pageIndex, "pageData");
    }
}
