/*
 * Lists the price rounding options (none, drop the decimals, drop the units digit), each with an
 * id and a label, and converts ids or labels back to constants.
 */
package com.valdevio.dzhy.ui.consignor.order.enums;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public enum PriceChangeType {
    NONE(0, "不抹零"),
    UNITS(1, "抹去小数"),
    TENS(2, "抹去个位");

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    PriceChangeType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * An unmatched id such as 5 gives UNITS rather than NONE.
     */
    public static PriceChangeType getFromId(int id) {
        for (PriceChangeType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return UNITS;
    }

    public static PriceChangeType getFromName(String name) {
        for (PriceChangeType type : values()) {
            if (TextUtils.equals(type.name, name)) {
                return type;
            }
        }
        return UNITS;
    }

    /**
     * Arrays.asList returns a fixed-size list, so add or remove on it throws.
     */
    public static List<PriceChangeType> list() {
        return Arrays.asList(values());
    }
}
