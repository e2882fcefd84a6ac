/*
 * List-row form of a goods record. It extends Goods, inheriting the id, status, publish and auto
 * flags and the derived state. It adds creation time, areas and addresses, a tax flag, four
 * prices, and type, weight, count and percentage fields. Every added accessor is a plain get or
 * set with no conversion or validation. Parcelling is inherited unchanged, so only the four Goods
 * ints travel in a parcel and none of the added fields do.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

public class GoodsInList extends Goods {
    /**
     * Time is kept as the received text, with no parsing or time-zone handling here.
     */
    private String createTime;
    private String loadArea;
    private String unLoadArea;
    /**
     * Int flag stored as given. The class does not use it to choose between the taxed and untaxed
     * prices below.
     */
    private int isTaxIncluded;
    /**
     * The four prices are independent doubles with nothing derived between them. Any price left
     * unset stays 0.0, which reads the same as a real zero price.
     */
    private double goodsPriceTax;
    private double goodsPrice;
    private double goodsPriceCarTax;
    private double goodsPriceCar;
    private String goodsType;
    private String goodsDetailType;
    /**
     * Weight stays text alongside a separate unit string, so callers must combine or parse the
     * two.
     */
    private String goodsWeight;
    private String goodsWeightUnit;
    /**
     * The count and its type code are separate ints, and both are 0 when absent.
     */
    private int goodsNum;
    private int goodsNumType;
    private int goodsBalance;
    private int prePricePercent;
    /**
     * Abbreviated and full address fields are set independently. Nothing keeps them consistent
     * with each other or with loadArea and unLoadArea.
     */
    private String loadAbbreviationAddress;
    private String unloadAbbreviationAddress;
    private String loadAddress;
    private String unloadAddress;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public int getIsTaxIncluded() {
        return isTaxIncluded;
    }

    public void setIsTaxIncluded(int isTaxIncluded) {
        this.isTaxIncluded = isTaxIncluded;
    }

    public double getGoodsPriceTax() {
        return goodsPriceTax;
    }

    public void setGoodsPriceTax(double goodsPriceTax) {
        this.goodsPriceTax = goodsPriceTax;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getGoodsPriceCarTax() {
        return goodsPriceCarTax;
    }

    public void setGoodsPriceCarTax(double goodsPriceCarTax) {
        this.goodsPriceCarTax = goodsPriceCarTax;
    }

    public double getGoodsPriceCar() {
        return goodsPriceCar;
    }

    public void setGoodsPriceCar(double goodsPriceCar) {
        this.goodsPriceCar = goodsPriceCar;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsDetailType() {
        return goodsDetailType;
    }

    public void setGoodsDetailType(String goodsDetailType) {
        this.goodsDetailType = goodsDetailType;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getGoodsWeightUnit() {
        return goodsWeightUnit;
    }

    public void setGoodsWeightUnit(String goodsWeightUnit) {
        this.goodsWeightUnit = goodsWeightUnit;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getGoodsNumType() {
        return goodsNumType;
    }

    public void setGoodsNumType(int goodsNumType) {
        this.goodsNumType = goodsNumType;
    }

    public int getGoodsBalance() {
        return goodsBalance;
    }

    public void setGoodsBalance(int goodsBalance) {
        this.goodsBalance = goodsBalance;
    }

    public int getPrePricePercent() {
        return prePricePercent;
    }

    public void setPrePricePercent(int prePricePercent) {
        this.prePricePercent = prePricePercent;
    }

    public String getLoadAbbreviationAddress() {
        return loadAbbreviationAddress;
    }

    public void setLoadAbbreviationAddress(String loadAbbreviationAddress) {
        this.loadAbbreviationAddress = loadAbbreviationAddress;
    }

    public String getLoadAddress() {
        return loadAddress;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public String getUnloadAbbreviationAddress() {
        return unloadAbbreviationAddress;
    }

    public void setUnloadAbbreviationAddress(String unloadAbbreviationAddress) {
        this.unloadAbbreviationAddress = unloadAbbreviationAddress;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }
}
