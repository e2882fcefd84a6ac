/*
 * One row of the invoice history as plain fields with getters and setters. Only id, status and
 * orderCount are numbers; the time, addresses and totals stay text. Nothing here derives or checks
 * a value.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * One invoice application in the history list; status 1 marks an issued invoice.
 * Amounts are kept as text exactly as received.
 */
public class FindInvoiceHistory {

    private int id;
    /**
     * Reads 0 when unset; 1 is the only value whose meaning this class gives.
     */
    private int status;
    private String createTime;
    private String loadAddress;
    private String unloadAddress;
    /**
     * The number of orders in the application, an int that reads 0 when unset. settleNum and
     * totalMoney below are separate text values and are not computed from it.
     */
    private int orderCount;
    private String settleNum;
    private String totalMoney;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLoadAddress() {
        return loadAddress;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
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
}
