/*
 * Builds a request to /goods/findDictionariesInfo that fetches the lookup dictionaries for goods
 * forms, with no parameters.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 获取货源信息所需的各种字典
 */
public class GoodsFindDictionariesInfoRequest extends AppBaseRequest {

    public GoodsFindDictionariesInfoRequest() {
        setMethodName("/goods/findDictionariesInfo");
    }
}
