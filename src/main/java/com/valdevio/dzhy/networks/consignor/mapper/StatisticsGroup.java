/*
 * Holds one group of a statistics report: vehicle counts, tonnage and fee totals, and a list of
 * StatisticsLine rows that break the group down. A StatisticsResult carries a list of these
 * groups, so the data nests as result, group, line and order. The class has no logic, and every
 * value is set and read through plain accessors. Counts are kept as int, while tonnages and money
 * are kept as text.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import java.util.List;

public class StatisticsGroup {
    /**
     * An int tag that tells groups apart. The class never interprets it, and it reads 0 until it
     * is set.
     */
    private int type;
    /**
     * Tonnage and money totals are kept as Strings and are never parsed here. An unset one reads
     * null, not 0, unlike the two int counts below.
     */
    private String arrivalWaybill;//运输单到达数
    private String declarationMoney;//报单费
    private String declarationTonnage;//申报吨
    private String effectiveTonnage;//有效吨
    private String unloadNum;//到货吨
    private String effectiveMoney;//有效吨费
    private String unloadMoney;//到货吨费
    private int effectiveNumber;//有效车数
    private int driverNumber;//报单车数
    /**
     * The rows that belong to this group. It is null until setOrderGroupList is called, and the
     * getter returns the stored list itself rather than a copy.
     */
    private List<StatisticsLine> orderGroupList;

    public int getDriverNumber() {
        return driverNumber;
    }

    public void setDriverNumber(int driverNumber) {
        this.driverNumber = driverNumber;
    }

    public int getEffectiveNumber() {
        return effectiveNumber;
    }

    public void setEffectiveNumber(int effectiveNumber) {
        this.effectiveNumber = effectiveNumber;
    }

    public String getArrivalWaybill() {
        return arrivalWaybill;
    }

    public void setArrivalWaybill(String arrivalWaybill) {
        this.arrivalWaybill = arrivalWaybill;
    }

    public String getDeclarationTonnage() {
        return declarationTonnage;
    }

    public void setDeclarationTonnage(String declarationTonnage) {
        this.declarationTonnage = declarationTonnage;
    }

    public String getEffectiveTonnage() {
        return effectiveTonnage;
    }

    public void setEffectiveTonnage(String effectiveTonnage) {
        this.effectiveTonnage = effectiveTonnage;
    }

    public String getUnloadNum() {
        return unloadNum;
    }

    public void setUnloadNum(String unloadNum) {
        this.unloadNum = unloadNum;
    }

    public String getDeclarationMoney() {
        return declarationMoney;
    }

    public void setDeclarationMoney(String declarationMoney) {
        this.declarationMoney = declarationMoney;
    }

    public String getEffectiveMoney() {
        return effectiveMoney;
    }

    public void setEffectiveMoney(String effectiveMoney) {
        this.effectiveMoney = effectiveMoney;
    }

    public String getUnloadMoney() {
        return unloadMoney;
    }

    public void setUnloadMoney(String unloadMoney) {
        this.unloadMoney = unloadMoney;
    }

    public List<StatisticsLine> getOrderGroupList() {
        return orderGroupList;
    }

    public void setOrderGroupList(List<StatisticsLine> orderGroupList) {
        this.orderGroupList = orderGroupList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
