/*
 * Data holder for one past invoice entry: a vehicle number, a creation time, full and abbreviated
 * load and unload addresses, goods names and quantities, prices, a number string and an order
 * type. Every field except id is a String, so values are kept exactly as received. Each field has
 * its own getter and setter and nothing else.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

public class FindInvoiceHistoryInfo {

    private String carNo;
    private String createTime;
    private String loadAbbreviationAddress;
    private String unloadAbbreviationAddress;
    private String goodsLoadName;
    /**
     * Load and unload quantities are text, so any sum or comparison must parse them first.
     */
    private String loadNum;
    /**
     * Both price fields are strings; their formatting stays as received, and any arithmetic must
     * parse them first.
     */
    private String goodsPriceCar;
    private String goodsPriceCarTax;
    private String goodsUnLoadName;
    private String unLoadNum;
    /**
     * The only numeric field; an unset id reads as 0, not null, so 0 cannot be told apart from a
     * missing id.
     */
    private int id;
    private String no;
    /**
     * The s-prefixed addresses are separate from the abbreviated load and unload addresses above;
     * each has its own getter and setter pair.
     */
    private String sloadAddress;
    private String sunloadAddress;
    private String orderType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGoodsLoadName() {
        return goodsLoadName;
    }

    public void setGoodsLoadName(String goodsLoadName) {
        this.goodsLoadName = goodsLoadName;
    }

    public String getGoodsPriceCar() {
        return goodsPriceCar;
    }

    public void setGoodsPriceCar(String goodsPriceCar) {
        this.goodsPriceCar = goodsPriceCar;
    }

    public String getGoodsPriceCarTax() {
        return goodsPriceCarTax;
    }

    public void setGoodsPriceCarTax(String goodsPriceCarTax) {
        this.goodsPriceCarTax = goodsPriceCarTax;
    }

    public String getGoodsUnLoadName() {
        return goodsUnLoadName;
    }

    public void setGoodsUnLoadName(String goodsUnLoadName) {
        this.goodsUnLoadName = goodsUnLoadName;
    }

    public String getLoadNum() {
        return loadNum;
    }

    public void setLoadNum(String loadNum) {
        this.loadNum = loadNum;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getUnLoadNum() {
        return unLoadNum;
    }

    public void setUnLoadNum(String unLoadNum) {
        this.unLoadNum = unLoadNum;
    }

    public String getSloadAddress() {
        return sloadAddress;
    }

    public void setSloadAddress(String sloadAddress) {
        this.sloadAddress = sloadAddress;
    }

    public String getSunloadAddress() {
        return sunloadAddress;
    }

    public void setSunloadAddress(String sunloadAddress) {
        this.sunloadAddress = sunloadAddress;
    }

    public String getLoadAbbreviationAddress() {
        return loadAbbreviationAddress;
    }

    public void setLoadAbbreviationAddress(String loadAbbreviationAddress) {
        this.loadAbbreviationAddress = loadAbbreviationAddress;
    }

    public String getUnloadAbbreviationAddress() {
        return unloadAbbreviationAddress;
    }

    public void setUnloadAbbreviationAddress(String unloadAbbreviationAddress) {
        this.unloadAbbreviationAddress = unloadAbbreviationAddress;
    }
}
