/*
 * Links each role to a server type number and a string tag, and looks roles up by either one,
 * falling back to NONE.
 */
package com.valdevio.dzhy.networks.common.mapper;

import android.text.TextUtils;

/**
 * 用户角色
 * 0-货主
 * 1-承运商
 */

public enum UserRole {
    CARRIER(1, "3"),
    CONSIGNOR(0, "2"),
    NONE(-1, "-1");

    private int type;
    private String xingeTag;

    UserRole(int type, String tag) {
        this.type = type;
        this.xingeTag = tag;
    }

    public int getType() {
        return type;
    }

    public String getXingeTag() {
        return xingeTag;
    }

    /**
     * getFromType(1) gives CARRIER; an unmatched value such as 5 gives NONE.
     */
    public static UserRole getFromType(int type) {
        for (UserRole role : UserRole.values()) {
            if (role.type == type) {
                return role;
            }
        }
        return NONE;
    }

    /**
     * The comparison accepts null, but a null or unknown tag gives NONE, while "2" gives
     * CONSIGNOR.
     */
    public static UserRole getFromTag(String tag) {
        for (UserRole role : UserRole.values()) {
            if (TextUtils.equals(role.xingeTag, tag)) {
                return role;
            }
        }
        return NONE;
    }
}
