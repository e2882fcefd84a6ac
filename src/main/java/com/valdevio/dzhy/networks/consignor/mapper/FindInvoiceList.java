/*
 * Plain mutable holder for one invoice-list row. It stores an int id and an int order id, plus
 * text fields for the order number, the amount, and the load and unload addresses in full,
 * abbreviated and s-prefixed forms with their ids. Every getter returns its field unchanged, and
 * every setter stores its argument without any check or conversion. Null strings therefore pass
 * straight through, and unset ints read as 0.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

public class FindInvoiceList {
    /**
     * Separate from id below, and nothing in the class links the two. Both default to 0 until set,
     * so a real 0 cannot be told apart from an unset value.
     */
    private int orderId;
    private String loadAddress;
    /**
     * Kept as text and never parsed, so any formatting or numeric check is up to the caller.
     */
    private String money;
    private String orderNo;
    private String unloadAddress;
    private String loadAbbreviationAddress;
    private int id;
    private String sloadAddress;
    private String sunloadAddress;
    /**
     * Address ids are strings here, while id and orderId are ints, so compare these ids as text.
     */
    private String sunloadAddressId;
    private String sloadAddressId;
    private String unloadAbbreviationAddress;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getLoadAddress() {
        return loadAddress;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public String getLoadAbbreviationAddress() {
        return loadAbbreviationAddress;
    }

    public void setLoadAbbreviationAddress(String loadAbbreviationAddress) {
        this.loadAbbreviationAddress = loadAbbreviationAddress;
    }

    public String getSloadAddress() {
        return sloadAddress;
    }

    public void setSloadAddress(String sloadAddress) {
        this.sloadAddress = sloadAddress;
    }

    public String getSloadAddressId() {
        return sloadAddressId;
    }

    public void setSloadAddressId(String sloadAddressId) {
        this.sloadAddressId = sloadAddressId;
    }

    public String getUnloadAbbreviationAddress() {
        return unloadAbbreviationAddress;
    }

    public void setUnloadAbbreviationAddress(String unloadAbbreviationAddress) {
        this.unloadAbbreviationAddress = unloadAbbreviationAddress;
    }

    public String getSunloadAddress() {
        return sunloadAddress;
    }

    public void setSunloadAddress(String sunloadAddress) {
        this.sunloadAddress = sunloadAddress;
    }

    public String getSunloadAddressId() {
        return sunloadAddressId;
    }

    public void setSunloadAddressId(String sunloadAddressId) {
        this.sunloadAddressId = sunloadAddressId;
    }
}
