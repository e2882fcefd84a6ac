/*
 * Lists the sort orders for order search, by creation or update time and ascending or descending,
 * with codes 1 to 4. Lookups that find nothing fall back to newest created first.
 */
package com.valdevio.dzhy.ui.consignor.order.enums.search;

import android.text.TextUtils;

public enum  SearchOrderSortType implements BaseSearchOrderSingleChoose {
    CREATE_TIME_ASC(1, "最早创建"),
    CREATE_TIME_DESC(2, "最新创建"),
    UPDATE_TIME_ASC(3, "最早修改"),
    UPDATE_TIME_DESC(4, "最新修改");

    private int code;
    private String name;

    SearchOrderSortType(int id, String name) {
        this.code = id;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * For example, code 0 or 5 gives CREATE_TIME_DESC, whose code is 2.
     */
    public static SearchOrderSortType getFromCode(int code) {
        for (SearchOrderSortType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return CREATE_TIME_DESC;
    }

    /**
     * A null or unknown label also gives CREATE_TIME_DESC.
     */
    public static SearchOrderSortType getFromName(String name) {
        for (SearchOrderSortType type : values()) {
            if (TextUtils.equals(type.name, name)) {
                return type;
            }
        }
        return CREATE_TIME_DESC;
    }
}
