/*
 * Sends the chosen role's numeric type to either the choose-role or the switch-role endpoint.
 */
package com.valdevio.dzhy.networks.common.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.common.mapper.UserRole;

/**
 * 用户角色选择
 * 0-货主 1-承运商
 */

public class AccountChooseRoleRequest extends AppBaseRequest {

    public AccountChooseRoleRequest(UserRole role) {
        setMethodName("/account/chooseRole");
        addParam("type", role.getType());
    }

    public AccountChooseRoleRequest(UserRole type, int switchType) {
        // switchType 0 chooses and 1 switches; any other value adds the type parameter but sets no
        // endpoint.
        if (switchType == 0) {
            setMethodName("/account/chooseRole");
        } else if (switchType == 1) {
            setMethodName("/account/switchRole");
        }
        addParam("type", type.getType());
    }
}
