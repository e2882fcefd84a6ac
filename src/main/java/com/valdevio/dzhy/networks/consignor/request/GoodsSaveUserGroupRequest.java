/*
 * Builds a request that saves a named user group with its member ids, stamped with the id of the
 * current user.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class GoodsSaveUserGroupRequest extends AppBaseRequest {

    public GoodsSaveUserGroupRequest(Integer groupId, String groupName, int[] userIds
    ) {
        setMethodName("/goods/saveUserGroup");
        addParam("id", groupId);
        addParam("groupName", groupName);
        addParam("idList", userIds);
        // Member count sent alongside the list; a null array gives 0, and {3, 7, 9} gives 3.
        addParam("num", userIds == null ? 0 : userIds.length);
        addParam("userId", User.INSTANCE.getUserInfo().getId());
    }
}
