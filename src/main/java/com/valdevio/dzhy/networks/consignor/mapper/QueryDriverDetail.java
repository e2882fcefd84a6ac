/*
 * Carries one driver's score details as plain fields with getters and setters and no logic of its
 * own. The score fields come in pairs, a per-operation value and a running total for the same
 * category (order, cancel, arrival, unload, other and overall), and nothing here computes or
 * checks one from the other. All numeric fields are primitives, so any value never set reads as 0
 * or 0.0 rather than null, and cannot be told apart from a real zero score. driverContract is
 * typed Object, so its shape is whatever the caller stores and readers must check its type before
 * casting.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * 描述：司机评分详情 实体类
 */
public class QueryDriverDetail {

    /**
     * Record id, kept separate from userId; both read as 0 when never set.
     */
    private int id;
    private int userId;
    private String username; //姓名
    private String carNo; //车号
    private String phone; //电话
    private Object driverContract; //合约
    /**
     * Each score and its matching ChangeScore field are set independently; setting one never
     * updates the other.
     */
    private double orderScore; //当前操作接单分数
    private double orderChangeScore; //接单总分数
    private double cancelScore; //取消接单分数
    private double cancelChangeScore; //取消接单总分数
    private double arrivalScore; //到达货运单分数
    private double arrivalChangeScore; //到达货运单总分数
    private double unloadScore; //卸货分数
    private double unloadChangeScore; //卸货总分数
    private double otherScore; //其他分数
    private double otherChangeScore; //其他分数
    /**
     * Not summed from the category scores above; it holds whatever value was set.
     */
    private double totalScore; //当前操作总分数
    private double totalChangeScore; //操作总分数

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the stored object unchanged, which is null if it was never set.
     */
    public Object getDriverContract() {
        return driverContract;
    }

    public void setDriverContract(Object driverContract) {
        this.driverContract = driverContract;
    }

    public double getOrderScore() {
        return orderScore;
    }

    public void setOrderScore(double orderScore) {
        this.orderScore = orderScore;
    }

    public double getOrderChangeScore() {
        return orderChangeScore;
    }

    public void setOrderChangeScore(double orderChangeScore) {
        this.orderChangeScore = orderChangeScore;
    }

    public double getCancelScore() {
        return cancelScore;
    }

    public void setCancelScore(double cancelScore) {
        this.cancelScore = cancelScore;
    }

    public double getCancelChangeScore() {
        return cancelChangeScore;
    }

    public void setCancelChangeScore(double cancelChangeScore) {
        this.cancelChangeScore = cancelChangeScore;
    }

    public double getArrivalScore() {
        return arrivalScore;
    }

    public void setArrivalScore(double arrivalScore) {
        this.arrivalScore = arrivalScore;
    }

    public double getArrivalChangeScore() {
        return arrivalChangeScore;
    }

    public void setArrivalChangeScore(double arrivalChangeScore) {
        this.arrivalChangeScore = arrivalChangeScore;
    }

    public double getUnloadScore() {
        return unloadScore;
    }

    public void setUnloadScore(double unloadScore) {
        this.unloadScore = unloadScore;
    }

    public double getUnloadChangeScore() {
        return unloadChangeScore;
    }

    public void setUnloadChangeScore(double unloadChangeScore) {
        this.unloadChangeScore = unloadChangeScore;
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
