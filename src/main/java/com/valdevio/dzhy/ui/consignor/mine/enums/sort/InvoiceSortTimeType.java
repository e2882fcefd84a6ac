/*
 * Lists the time fields invoices can be sorted by. Each field pairs an integer code with a display
 * name. It satisfies BaseInvoiceSortSingleChoose through getName.
 */
package com.valdevio.dzhy.ui.consignor.mine.enums.sort;

import android.text.TextUtils;

public enum  InvoiceSortTimeType implements BaseInvoiceSortSingleChoose{

    SORT_TIME_TYPE_CREATE(1, "抢单时间"),
    SORT_TIME_TYPE_LOAD(2, "装车时间"),
    SORT_TIM_TYPE_UNLOAD(3, "卸车时间"),
    SORT_TIM_TYPE_SETTLE(4, "收单时间"),
    SORT_TIM_TYPE_PAY(5, "付款时间");

    private int code;
    private String name;

    InvoiceSortTimeType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public static InvoiceSortTimeType getFromCode(int code) {
        for (InvoiceSortTimeType sortType : InvoiceSortTimeType.values()) {
            if (sortType.code == code) {
                return sortType;
            }
        }

        // An unknown code, such as 0 or 6, yields SORT_TIME_TYPE_LOAD, so this lookup never
        // returns null.
        return SORT_TIME_TYPE_LOAD;
    }

    public static InvoiceSortTimeType getFromName(String name) {
        for (InvoiceSortTimeType sortType : InvoiceSortTimeType.values()) {
            // No constant has a null name, so a null argument falls through to the load-time
            // default.
            if (TextUtils.equals(sortType.name, name)) {
                return sortType;
            }
        }

        return SORT_TIME_TYPE_LOAD;
    }

}
