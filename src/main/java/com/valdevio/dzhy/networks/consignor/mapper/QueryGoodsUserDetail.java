/*
 * Carries a shipper merchant's score details, company and manager contact data as plain fields
 * with getters and setters and no logic. Scores come in pairs per category (payment, receipt
 * sign-off, loading, deal, other and overall), each with a current value and a change or total
 * value, and nothing here computes one from another. Every numeric field is a primitive, so an
 * unset value reads as 0 or 0.0 and cannot be told apart from a real zero.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * 描述：查询货主客商分数详情
 */
public class QueryGoodsUserDetail {

    /**
     * Primitive int, so an id that was never set reads as 0 rather than null.
     */
    private int userId;
    /**
     * Name and contact text stay null when never set; the getters return them as stored.
     */
    private String companyName;
    private String manageUserName;
    private String managePhone;
    private double paymentScore; //付款分数
    private double paymentChangeScore; //付款总分数
    private double billCollectionScore; //回单签收分数
    private double billCollectionChangeScore; //回单签收总分数
    private double loadingScore; //装货分数
    private double loadingChangeScore; //装货总分数
    private double dealScore; //交易分数
    private double dealChangeScore; //交易总分数
    private double otherScore; //其他分数
    private double otherChangeScore; //其他总分数
    /**
     * Stored as given; it is not summed from the category scores above.
     */
    private double totalScore; //总分数
    private double totalChangeScore; //分数变化

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getManageUserName() {
        return manageUserName;
    }

    public void setManageUserName(String manageUserName) {
        this.manageUserName = manageUserName;
    }

    public String getManagePhone() {
        return managePhone;
    }

    public void setManagePhone(String managePhone) {
        this.managePhone = managePhone;
    }

    public double getPaymentScore() {
        return paymentScore;
    }

    public void setPaymentScore(double paymentScore) {
        this.paymentScore = paymentScore;
    }

    public double getPaymentChangeScore() {
        return paymentChangeScore;
    }

    public void setPaymentChangeScore(double paymentChangeScore) {
        this.paymentChangeScore = paymentChangeScore;
    }

    public double getBillCollectionScore() {
        return billCollectionScore;
    }

    public void setBillCollectionScore(double billCollectionScore) {
        this.billCollectionScore = billCollectionScore;
    }

    public double getBillCollectionChangeScore() {
        return billCollectionChangeScore;
    }

    public void setBillCollectionChangeScore(double billCollectionChangeScore) {
        this.billCollectionChangeScore = billCollectionChangeScore;
    }

    public double getLoadingScore() {
        return loadingScore;
    }

    public void setLoadingScore(double loadingScore) {
        this.loadingScore = loadingScore;
    }

    public double getLoadingChangeScore() {
        return loadingChangeScore;
    }

    public void setLoadingChangeScore(double loadingChangeScore) {
        this.loadingChangeScore = loadingChangeScore;
    }

    public double getDealScore() {
        return dealScore;
    }

    public void setDealScore(double dealScore) {
        this.dealScore = dealScore;
    }

    public double getDealChangeScore() {
        return dealChangeScore;
    }

    public void setDealChangeScore(double dealChangeScore) {
        this.dealChangeScore = dealChangeScore;
    }

    public double getOtherScore() {
        return otherScore;
    }

    public void setOtherScore(double otherScore) {
        this.otherScore = otherScore;
    }

    public double getOtherChangeScore() {
        return otherChangeScore;
    }

    public void setOtherChangeScore(double otherChangeScore) {
        this.otherChangeScore = otherChangeScore;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public double getTotalChangeScore() {
        return totalChangeScore;
    }

    public void setTotalChangeScore(double totalChangeScore) {
        this.totalChangeScore = totalChangeScore;
    }


}
