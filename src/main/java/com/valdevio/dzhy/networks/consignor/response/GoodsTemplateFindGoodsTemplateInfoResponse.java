/*
 * Response whose data is a PageResult of GoodsTemplate, the same paged wrapper the goods list
 * responses use, read through an overridden getData.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsTemplate;

/**
 * 根据端口和账号类型获取物流订单模板列表
 */

public class GoodsTemplateFindGoodsTemplateInfoResponse extends BaseResponse {
    private PageResult<GoodsTemplate> data;

    @Override
    public PageResult<GoodsTemplate> getData() {
        return data;
    }

    public void setData(PageResult<GoodsTemplate> data) {
        this.data = data;
    }
}
