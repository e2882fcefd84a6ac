/*
 * Lists shipper staff roles, each with a numeric type code and a display name, and maps a code
 * back to its role.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * 货主员工角色
 */
public enum ShipperRole {

    ADMIN(0, "管理员"),
    RELEASE(1, "发货员"),
    RECEIVER(2, "收单员"),
    WORKER(3, "业务员"),
    OFFICER(4, "结算员"),
    BOSS(5, "领导"),
    POUND(6, "过磅员"),
    SITE(8, "配货站"),
    NONE(-1, "未选择");

    private int type;
    private String name;

    ShipperRole(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans the constants in declaration order and returns the first with a matching code; an
     * unmatched code such as 7, which no role uses, gives NONE, as does -1.
     */
    public static ShipperRole getFromType(int type) {
        ShipperRole[] values = values();
        for (ShipperRole value : values) {
            if (value.type == type) {
                return value;
            }
        }
        return NONE;
    }
}
