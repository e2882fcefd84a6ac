/*
 * Gives a yes/no search choice coded 1 and 0 and converts codes or labels back to constants.
 * Anything unmatched yields NO.
 */
package com.valdevio.dzhy.ui.consignor.order.enums.search;

import android.text.TextUtils;

public enum  SearchOrderAdvanceState implements BaseSearchOrderSingleChoose{
    YES(1, "是"),
    NO(0, "否");

    private int code;
    private String name;

    SearchOrderAdvanceState(int id, String name) {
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
     * For example, code 2 gives NO, the same as code 0.
     */
    public static SearchOrderAdvanceState getFromCode(int code) {
        for (SearchOrderAdvanceState state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return NO;
    }

    /**
     * Labels are compared with TextUtils.equals, so a null label gives NO.
     */
    public static SearchOrderAdvanceState getFromName(String name) {
        for (SearchOrderAdvanceState state : values()) {
            if (TextUtils.equals(state.name, name)) {
                return state;
            }
        }
        return NO;
    }
}
