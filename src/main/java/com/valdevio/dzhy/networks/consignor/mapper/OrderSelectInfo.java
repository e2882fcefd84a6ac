package com.valdevio.dzhy.networks.consignor.mapper;

import java.util.List;

/**
 * Totals of the orders selected for payment. total and totalTax are without and with tax;
 * the freeze and noFreeze pairs split them into the frozen and the not frozen part.
 * A new instance stands for "nothing selected".
 */
public class OrderSelectInfo {

    /**
     * Starts at 0 in a new instance, matching the nothing-selected state.
     */
    private int count;
    /**
     * Null, not empty, in a new instance; check for null when nothing is selected.
     */
    private List<String> orderIdList;
    /**
     * All totals are doubles, so sums carry binary fractions. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, so round before display or comparison.
     */
    private double total;
    private double totalTax;
    private double freezeTotal;
    private double freezeTotalTax;
    private double noFreezeTotal;
    private double noFreezeTotalTax;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<String> getOrderIdList() {
        return orderIdList;
    }

    public void setOrderIdList(List<String> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(double totalTax) {
        this.totalTax = totalTax;
    }

    public double getFreezeTotal() {
        return freezeTotal;
    }

    public void setFreezeTotal(double freezeTotal) {
        this.freezeTotal = freezeTotal;
    }

    public double getFreezeTotalTax() {
        return freezeTotalTax;
    }

    public void setFreezeTotalTax(double freezeTotalTax) {
        this.freezeTotalTax = freezeTotalTax;
    }

    public double getNoFreezeTotal() {
        return noFreezeTotal;
    }

    public void setNoFreezeTotal(double noFreezeTotal) {
        this.noFreezeTotal = noFreezeTotal;
    }

    public double getNoFreezeTotalTax() {
        return noFreezeTotalTax;
    }

    public void setNoFreezeTotalTax(double noFreezeTotalTax) {
        this.noFreezeTotalTax = noFreezeTotalTax;
    }
}
