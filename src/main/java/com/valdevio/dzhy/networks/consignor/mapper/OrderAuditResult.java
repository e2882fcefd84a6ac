/*
 * Carries one order's audit figures as four independent doubles, the plain and tax-inclusive
 * versions of two amounts, with no logic beyond getters and setters.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

public class OrderAuditResult
{
    private int id;//订单id
    /**
     * Nothing derives the tax-inclusive fields from the plain ones or checks them, and an unset
     * amount reads as 0.
     */
    private double perPrice;//每吨运费最终审核金额
    private double losePrice;//耗损金额
    private double perPriceTax;//每吨运费最终审核金额 含税
    private double losePriceTax;//耗损金额 含税

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getPerPrice() {
        return perPrice;
    }

    public void setPerPrice(double perPrice) {
        this.perPrice = perPrice;
    }

    public double getLosePrice() {
        return losePrice;
    }

    public void setLosePrice(double losePrice) {
        this.losePrice = losePrice;
    }

    public double getPerPriceTax() {
        return perPriceTax;
    }

    public void setPerPriceTax(double perPriceTax) {
        this.perPriceTax = perPriceTax;
    }

    public double getLosePriceTax() {
        return losePriceTax;
    }

    public void setLosePriceTax(double losePriceTax) {
        this.losePriceTax = losePriceTax;
    }
}
