/*
 * Describes one route within a statistics group: the load and unload areas with their
 * abbreviations, summary figures for the route, and the StatisticsOrder rows behind them.
 * StatisticsGroup holds a list of these lines, and each line holds its own list of orders. Every
 * value, counts included, is stored as a String and no arithmetic happens here, so a caller that
 * sums or averages them must parse the text itself.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import java.util.List;

public class StatisticsLine {
    private String orderEndAdd;//卸到货地区名称
    private String orderEndAddAbbreviation;//卸到货地区缩写
    private String orderStartAdd;//装货地区名称
    private String orderStartAddAbbreviation;//装货地区缩写
    private String orderTotal;//合计条数
    private String settleTotal;//合计吨
    /**
     * The spelling driverMoenyTotal is used the same way by the field, its getter and its setter,
     * so callers must refer to it by that exact name.
     */
    private String driverMoenyTotal;//合计金额
    private String avgMoney;//平均运费
    /**
     * The orders behind this line's totals. It is null until setList is called, and setList keeps
     * the caller's list object rather than copying it, so later changes to that list show through
     * here.
     */
    private List<StatisticsOrder> list;

    public String getAvgMoney() {
        return avgMoney;
    }

    public void setAvgMoney(String avgMoney) {
        this.avgMoney = avgMoney;
    }

    public String getDriverMoenyTotal() {
        return driverMoenyTotal;
    }

    public void setDriverMoenyTotal(String driverMoenyTotal) {
        this.driverMoenyTotal = driverMoenyTotal;
    }

    public List<StatisticsOrder> getList() {
        return list;
    }

    public void setList(List<StatisticsOrder> list) {
        this.list = list;
    }

    public String getOrderEndAdd() {
        return orderEndAdd;
    }

    public void setOrderEndAdd(String orderEndAdd) {
        this.orderEndAdd = orderEndAdd;
    }

    public String getOrderEndAddAbbreviation() {
        return orderEndAddAbbreviation;
    }

    public void setOrderEndAddAbbreviation(String orderEndAddAbbreviation) {
        this.orderEndAddAbbreviation = orderEndAddAbbreviation;
    }

    public String getOrderStartAdd() {
        return orderStartAdd;
    }

    public void setOrderStartAdd(String orderStartAdd) {
        this.orderStartAdd = orderStartAdd;
    }

    public String getOrderStartAddAbbreviation() {
        return orderStartAddAbbreviation;
    }

    public void setOrderStartAddAbbreviation(String orderStartAddAbbreviation) {
        this.orderStartAddAbbreviation = orderStartAddAbbreviation;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public String getSettleTotal() {
        return settleTotal;
    }

    public void setSettleTotal(String settleTotal) {
        this.settleTotal = settleTotal;
    }
}
