/*
 * Gives the yes/no choice for a waiting-payment filter, coded 2 for yes and 1 for no, and converts
 * codes or labels back to constants.
 */
package com.valdevio.dzhy.ui.consignor.order.enums.search;

import android.text.TextUtils;

public enum  OrderWaitPayFilterInsteadState implements BaseSearchOrderSingleChoose{
    YES(2, "是"),
    NO(1, "否");

    private int code;
    private String name;

    OrderWaitPayFilterInsteadState(int id, String name) {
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
     * Any other code, including 0, gives NO.
     */
    public static OrderWaitPayFilterInsteadState getFromCode(int code) {
        for (OrderWaitPayFilterInsteadState state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return NO;
    }

    /**
     * A null or unknown label also gives NO.
     */
    public static OrderWaitPayFilterInsteadState getFromName(String name) {
        for (OrderWaitPayFilterInsteadState state : values()) {
            if (TextUtils.equals(state.name, name)) {
                return state;
            }
        }
        return NO;
    }
}
