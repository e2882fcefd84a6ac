/*
 * Gives the paid/unpaid search choice, coded 1 for paid and 0 for unpaid, and converts codes or
 * labels back. Unmatched input yields PAY_NONE.
 */
package com.valdevio.dzhy.ui.consignor.order.enums.search;

import android.text.TextUtils;

public enum  SearchOrderPayState implements BaseSearchOrderSingleChoose {
    PAY_OVER(1, "已付款"),
    PAY_NONE(0, "未付款");

    private int code;
    private String name;

    SearchOrderPayState(int id, String name) {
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
     * For example, code 2 gives PAY_NONE, the same as code 0.
     */
    public static SearchOrderPayState getFromCode(int code) {
        for (SearchOrderPayState state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return PAY_NONE;
    }

    /**
     * A null or unknown label also gives PAY_NONE.
     */
    public static SearchOrderPayState getFromName(String name) {
        for (SearchOrderPayState state : values()) {
            if (TextUtils.equals(state.name, name)) {
                return state;
            }
        }
        return PAY_NONE;
    }
}
