/*
 * Builds a request to /search/findUserDriverDetail that sends the id of a driver picked from
 * search results.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * @Description 获取搜索列表中对应的 司机信息
 */

public class FindUserDriverDetailRequest extends AppBaseRequest {

    public FindUserDriverDetailRequest(int id) {
        setMethodName("/search/findUserDriverDetail");
        addParam("id", id);
    }
}
