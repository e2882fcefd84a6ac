/*
 * Holds one invoice route row: the ids, full names and short names of both ends, plus the order
 * count and its totals. All values pass through setters and getters unchanged. Nothing here sums,
 * parses or checks them, so the totals are only as consistent as the data supplied.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * One loading-unloading route that has orders to invoice, with the totals of those orders.
 * Amounts are kept as text exactly as received.
 */
public class FindInvoiceAddressList {

    /**
     * The address ids are strings, not ints, and are stored as given.
     */
    private String loadAddressId;
    private String loadAddress;
    /**
     * The abbreviation fields are separate strings, not derived from the full addresses, so each
     * must be set on its own.
     */
    private String loadAbbreviationAddress;
    private String unloadAddressId;
    private String unloadAddress;
    private String unloadAbbreviationAddress;
    /**
     * orderCount is an int that reads 0 when unset. The money and settle fields beside it are text
     * and are not checked against it.
     */
    private int orderCount;
    /**
     * settleNum is text like the money fields, so any numeric use needs parsing by the caller.
     */
    private String settleNum;
    private String totalMoney;
    private String deliverMoney;

    public String getLoadAddressId() {
        return loadAddressId;
    }

    public void setLoadAddressId(String loadAddressId) {
        this.loadAddressId = loadAddressId;
    }

    public String getLoadAddress() {
        return loadAddress;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public String getLoadAbbreviationAddress() {
        return loadAbbreviationAddress;
    }

    public void setLoadAbbreviationAddress(String loadAbbreviationAddress) {
        this.loadAbbreviationAddress = loadAbbreviationAddress;
    }

    public String getUnloadAddressId() {
        return unloadAddressId;
    }

    public void setUnloadAddressId(String unloadAddressId) {
        this.unloadAddressId = unloadAddressId;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public String getUnloadAbbreviationAddress() {
        return unloadAbbreviationAddress;
    }

    public void setUnloadAbbreviationAddress(String unloadAbbreviationAddress) {
        this.unloadAbbreviationAddress = unloadAbbreviationAddress;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getSettleNum() {
        return settleNum;
    }

    public void setSettleNum(String settleNum) {
        this.settleNum = settleNum;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getDeliverMoney() {
        return deliverMoney;
    }

    public void setDeliverMoney(String deliverMoney) {
        this.deliverMoney = deliverMoney;
    }
}
