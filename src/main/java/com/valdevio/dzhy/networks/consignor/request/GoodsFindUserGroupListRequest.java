/*
 * Builds a request to /goods/findUserGroupList that fetches the fleet group list, with no
 * parameters.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 获取车队列表
 */

public class GoodsFindUserGroupListRequest extends AppBaseRequest {

    public GoodsFindUserGroupListRequest() {
        setMethodName("/goods/findUserGroupList");
    }
}
