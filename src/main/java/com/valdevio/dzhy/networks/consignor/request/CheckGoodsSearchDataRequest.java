/*
 * Builds a request to /search/checkGoodsSearchData that sends the given searchInfo text unchanged.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 *  检查是否 已发布有货源 / 零担货源 / 配载货源
 */

public class CheckGoodsSearchDataRequest extends AppBaseRequest {

    public CheckGoodsSearchDataRequest(String searchInfo) {
        setMethodName("/search/checkGoodsSearchData");
        addParam("searchInfo",searchInfo);
    }
}
