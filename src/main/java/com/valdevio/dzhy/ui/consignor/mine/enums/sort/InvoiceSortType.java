/*
 * Sort direction options, ascending with code 0 and descending with code 1. Each has a display
 * name for the shared single-choice contract.
 */
package com.valdevio.dzhy.ui.consignor.mine.enums.sort;

import android.text.TextUtils;

public enum InvoiceSortType implements BaseInvoiceSortSingleChoose {

    SORT_TYPE_ASC(0, "升序"),
    SORT_TYPE_DESC(1, "降序");

    private int code;
    private String name;

    InvoiceSortType(int code, String name) {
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

    public static InvoiceSortType getFromCode(int code) {
        for (InvoiceSortType sortType : InvoiceSortType.values()) {
            if (sortType.code == code) {
                return sortType;
            }
        }

        // Any code other than 0 or 1 maps to descending instead of null.
        return SORT_TYPE_DESC;
    }

    public static InvoiceSortType getFromName(String name) {
        for (InvoiceSortType sortType : InvoiceSortType.values()) {
            // An unmatched or null name also falls back to descending.
            if (TextUtils.equals(sortType.name, name)) {
                return sortType;
            }
        }

        return SORT_TYPE_DESC;
    }

}
