/*
 * Lists the loading time limits on offer in hours, in ascending order, with 0 meaning no limit,
 * and converts an hour count or a label back to a constant.
 */
package com.valdevio.dzhy.ui.consignor.order.enums;

import android.text.TextUtils;

public enum  LoadTimeLimit {
    NONE(0,"不限制"), _3(3, "3小时"), _6(6, "6小时"), _9(9, "9小时"), _12(12, "12小时"), _24(24, "24小时");

    private int limit;// 限时（非负整数，单位：小时。0表示不限制，默认为0）
    private String name;// 名称

    public int getLimit() {
        return limit;
    }

    public String getName() {
        return name;
    }

    LoadTimeLimit(int limit, String name) {

        this.limit = limit;
        this.name = name;
    }

    /**
     * Only exact values match: 5 hours gives NONE, not the nearest limit.
     */
    public static LoadTimeLimit getFromLimit(int limit) {
        for (LoadTimeLimit limit1 : values()) {
            if (limit1.limit == limit) {
                return limit1;
            }
        }
        return NONE;
    }

    public static LoadTimeLimit getFromName(String name) {
        for (LoadTimeLimit limit : values()) {
            if (TextUtils.equals(limit.name, name)) {
                return limit;
            }
        }
        return NONE;
    }
}
