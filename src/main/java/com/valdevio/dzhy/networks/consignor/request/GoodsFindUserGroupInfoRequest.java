/*
 * Builds a request to /goods/findUserGroupInfo that sends a fleet group id to fetch its details.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 根据车队id获取详情
 */

public class GoodsFindUserGroupInfoRequest extends AppBaseRequest {

    public GoodsFindUserGroupInfoRequest(int id) {
        setMethodName("/goods/findUserGroupInfo");
        addParam("id", id);
    }
}
