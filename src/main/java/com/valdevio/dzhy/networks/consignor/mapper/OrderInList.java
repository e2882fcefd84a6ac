/*
 * Extends Order with the fields a list row needs: plain and tax-inclusive prices, load and unload
 * areas with short addresses, and goods and driver details. The driver name, phone and plate
 * setters also copy into Order's own fields, so the inherited getters and Order's parcel code see
 * the same values. equals and hashCode look only at fields declared here.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import java.util.Objects;

public class OrderInList extends Order{

    /**
     * Defaults to 1 rather than Java's 0, so when the source data omits it the row reads as the
     * form coded 1.
     */
    private int clearingForm = 1;//结算方式 0:含税 1:不含税
    private String goodsLoadTime;//装货时间
    private String loadArea;//装货地——地区
    private String unLoadArea;//卸货地——地区
    private double goodsPrice;//运费单价(不含税)
    private double goodsPriceTax;//运费单价(含税)
    private double goodsPriceCar;//车费单价(不含税)
    private double goodsPriceCarTax;//车费单价(含税)
    private double realMoneyTax;//实际支出金额(含税)
    private String goodsType;//货物名称
    private String username;//司机姓名
    private String phone;//电话
    /**
     * Hides Order's private carNo of the same name; setCarNo keeps both copies equal.
     */
    private String carNo;//车牌号
    private String goodsWeight;//货物的重量
    private String loadAbbreviationAddress;//装货地地址简短
    private String unloadAbbreviationAddress;//卸货地地址简短


    public int getClearingForm() {
        return clearingForm;
    }

    public void setClearingForm(int clearingForm) {
        this.clearingForm = clearingForm;
    }

    public String getGoodsLoadTime() {
        return goodsLoadTime;
    }

    public void setGoodsLoadTime(String goodsLoadTime) {
        this.goodsLoadTime = goodsLoadTime;
    }

    public String getLoadArea() {
        return loadArea;
    }

    public void setLoadArea(String loadArea) {
        this.loadArea = loadArea;
    }

    public String getUnLoadArea() {
        return unLoadArea;
    }

    public void setUnLoadArea(String unLoadArea) {
        this.unLoadArea = unLoadArea;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getGoodsPriceTax() {
        return goodsPriceTax;
    }

    public void setGoodsPriceTax(double goodsPriceTax) {
        this.goodsPriceTax = goodsPriceTax;
    }

    public double getGoodsPriceCar() {
        return goodsPriceCar;
    }

    public void setGoodsPriceCar(double goodsPriceCar) {
        this.goodsPriceCar = goodsPriceCar;
    }

    public double getGoodsPriceCarTax() {
        return goodsPriceCarTax;
    }

    public void setGoodsPriceCarTax(double goodsPriceCarTax) {
        this.goodsPriceCarTax = goodsPriceCarTax;
    }

    public double getRealMoneyTax() {
        return realMoneyTax;
    }

    public void setRealMoneyTax(double realMoneyTax) {
        this.realMoneyTax = realMoneyTax;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Also stores the name as Order's driverName, so getDriverName and the parcel carry it.
     */
    public void setUsername(String username) {
        setDriverName(username);
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Also stores the number as Order's driverPhone.
     */
    public void setPhone(String phone) {
        setDriverPhone(phone);
        this.phone = phone;
    }

    /**
     * Returns this class's copy, which only setCarNo fills.
     */
    @Override
    public String getCarNo() {
        return carNo;
    }

    /**
     * Writes Order's copy first, then this one, so Order's writeToParcel sends the same plate this
     * getter returns.
     */
    @Override
    public void setCarNo(String carNo) {
        super.setCarNo(carNo);
        this.carNo = carNo;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so only objects of exactly this class can be
        // equal, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        final OrderInList that = (OrderInList) o;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // Inherited Order fields such as orderId and status are not compared, so two rows with the
        // same display data but different orders are equal.
        return Integer.compare(that.clearingForm, clearingForm) == 0 &&
                Double.compare(that.goodsPrice, goodsPrice) == 0 &&
                Double.compare(that.goodsPriceTax, goodsPriceTax) == 0 &&
                Double.compare(that.goodsPriceCar, goodsPriceCar) == 0 &&
                Double.compare(that.goodsPriceCarTax, goodsPriceCarTax) == 0 &&
                Double.compare(that.realMoneyTax, realMoneyTax) == 0 &&
                Objects.equals(goodsLoadTime, that.goodsLoadTime) &&
                Objects.equals(loadArea, that.loadArea) &&
                Objects.equals(loadAbbreviationAddress, that.loadAbbreviationAddress) &&
                Objects.equals(unLoadArea, that.unLoadArea) &&
                Objects.equals(unloadAbbreviationAddress, that.unloadAbbreviationAddress) &&
                Objects.equals(goodsType, that.goodsType) &&
                Objects.equals(username, that.username) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(carNo, that.carNo) &&
                Objects.equals(goodsWeight, that.goodsWeight);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal rows give equal hashes. All of these
        // fields have setters, so changing one while the object is in a hash set or is a map key
        // leaves it filed under the old hash.
        return Objects.hash(clearingForm,
                goodsLoadTime,
                loadArea,
                loadAbbreviationAddress,
                unLoadArea,
                unloadAbbreviationAddress,
                goodsPrice,
                goodsPriceTax,
                goodsPriceCar,
                goodsPriceCarTax,
                realMoneyTax,
                goodsType,
                username,
                phone,
                carNo,
                goodsWeight);
    }
}
