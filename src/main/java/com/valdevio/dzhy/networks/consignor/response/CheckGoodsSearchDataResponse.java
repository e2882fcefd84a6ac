/*
 * Response whose data is one CheckGoodsSearchData object; getData overrides the BaseResponse
 * accessor so callers get that type directly without casting, and yields null when no data was
 * set.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.CheckGoodsSearchData;

/**
 * 描述：check_goods搜索详细信息
 * File Name  ：com.valdevio.dzhy.networks.consignor.response.CheckGoodsSearchDataResponse.java
 */

public class CheckGoodsSearchDataResponse extends BaseResponse{
    private CheckGoodsSearchData data;

    @Override
    public CheckGoodsSearchData getData() {
        return data;
    }

    public void setData(CheckGoodsSearchData data) {
        this.data = data;
    }
}
