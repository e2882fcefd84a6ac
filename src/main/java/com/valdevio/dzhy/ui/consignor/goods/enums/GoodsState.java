/*
 * Derives a goods listing's display state from a status value and a publish flag, and transform
 * picks the constant that matches the pair.
 */
package com.valdevio.dzhy.ui.consignor.goods.enums;

public enum GoodsState {

    CLOSED(0, 0, "已关闭"),
    SUSPEND(0, 1, "暂停"),
    RELEASED(1, 1, "抢单中");

    private int status;
    private int isPublish;

    private String name;

    GoodsState(int status, int isPublish, String name) {
        this.status = status;
        this.isPublish = isPublish;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * With isPublish 0, status is ignored and the first constant with isPublish 0 (CLOSED) is
     * returned. With isPublish 1, status 0 gives SUSPEND and status 1 gives RELEASED. An unmatched
     * pair such as (2,1) falls back to CLOSED.
     */
    public static GoodsState transform(int status, int isPublish) {
        for (GoodsState temp : values()) {
            if (temp.isPublish == isPublish) {
                if(isPublish == 0){
                    return temp;
                }
                if (temp.status == status) {
                    return temp;
                }
            }
        }
        return CLOSED;
    }

}
