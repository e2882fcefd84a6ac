/*
 * Maps goods source codes 1 to 5 to display labels for a single-choice search filter. transform
 * turns a numeric code back into a constant, and list returns every constant in declaration order.
 */
package com.valdevio.dzhy.ui.consignor.goods.enums;

import com.valdevio.dzhy.ui.consignor.order.enums.search.BaseSearchOrderSingleChoose;

import java.util.Arrays;
import java.util.List;

public enum GoodsSourceType implements BaseSearchOrderSingleChoose {
    SUPPLY(1, "供应"),
    SALE(2, "销售"),
    TRANSFER(3, "货物转场"),
    AGENT(4, "运输代理"),
    OTHER(5, "其他");

    private int type;
    private String name;

    GoodsSourceType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Scans the constants in order. Any code outside 1 to 5, such as 0 or 9, falls back to OTHER,
     * so callers never receive null.
     */
    public static GoodsSourceType transform(int type) {
        for (GoodsSourceType temp : values()) {
            if (temp.type == type) {
                return temp;
            }
        }
        return OTHER;
    }

    public static List<GoodsSourceType> list() {
        return Arrays.asList(values());
    }

}
