/*
 * One balance record as plain fields with getters and setters. money and balance stay strings, so
 * any arithmetic or formatting is left to the caller. type is a bare int whose codes are not
 * defined in this class.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * One balance record. Amounts are kept as text exactly as received; type tells income from
 * spending.
 */
public class BalanceDetail {

    private String desc;
    private String createTime;
    private String orderNo;
    private String money;
    private String balance;
    /**
     * Reads 0 if never set, so an unset record looks the same as one whose type code is 0.
     */
    private int type;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
