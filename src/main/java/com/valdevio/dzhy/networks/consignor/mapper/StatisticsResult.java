/*
 * Sits at the top of the statistics data. It holds company-wide figures such as frozen funds,
 * order count, freight and wallet totals, plus a list of StatisticsGroup entries that each nest
 * StatisticsLine and StatisticsOrder rows. Every scalar, including the order count and the admin
 * flag, is a String, so an unset value reads null rather than 0 or false. The class only stores
 * and returns values, so its totals are never checked against the groups beneath it.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import java.util.List;

public class StatisticsResult {
    private String companyName;
    private String freezeMoney;//冻结金额
    private String orderTotal;//订单数
    private String payMoney;//运费总额
    private String receiverMoney;//代收总额
    private String userBalance;//钱包余额
    private String userRechargeMoney;//充值总额
    private String userTiMoney;//提现总额
    private String manageMoney;//工本费
    private String noInvoiceMoney;//未开发票余额
    /**
     * Kept as a String rather than a boolean, so callers compare its text and must decide how to
     * treat null. This class never tests its value.
     */
    private String isAdmin;//是否为系统管理员(只用于货源分析)
    /**
     * It is null until setGoodSourceList is called. The getter hands back the stored list itself,
     * so changes made through it show in this object.
     */
    private List<StatisticsGroup> goodSourceList;


    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getFreezeMoney() {
        return freezeMoney;
    }

    public void setFreezeMoney(String freezeMoney) {
        this.freezeMoney = freezeMoney;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getReceiverMoney() {
        return receiverMoney;
    }

    public void setReceiverMoney(String receiverMoney) {
        this.receiverMoney = receiverMoney;
    }

    public String getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public String getUserRechargeMoney() {
        return userRechargeMoney;
    }

    public void setUserRechargeMoney(String userRechargeMoney) {
        this.userRechargeMoney = userRechargeMoney;
    }

    public String getUserTiMoney() {
        return userTiMoney;
    }

    public void setUserTiMoney(String userTiMoney) {
        this.userTiMoney = userTiMoney;
    }

    public List<StatisticsGroup> getGoodSourceList() {
        return goodSourceList;
    }

    public void setGoodSourceList(List<StatisticsGroup> goodSourceList) {
        this.goodSourceList = goodSourceList;
    }

    public String getManageMoney() {
        return manageMoney;
    }

    public void setManageMoney(String manageMoney) {
        this.manageMoney = manageMoney;
    }

    public String getNoInvoiceMoney() {
        return noInvoiceMoney;
    }

    public void setNoInvoiceMoney(String noInvoiceMoney) {
        this.noInvoiceMoney = noInvoiceMoney;
    }

    public String getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }
}
