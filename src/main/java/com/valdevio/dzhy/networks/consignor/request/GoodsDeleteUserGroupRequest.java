/*
 * Builds a request to /goods/deleteUserGroup that sends the id of the fleet group to delete.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 删除车队
 */

public class GoodsDeleteUserGroupRequest extends AppBaseRequest {
    public GoodsDeleteUserGroupRequest(int id) {
        setMethodName("/goods/deleteUserGroup");
        addParam("id", id);
    }
}
