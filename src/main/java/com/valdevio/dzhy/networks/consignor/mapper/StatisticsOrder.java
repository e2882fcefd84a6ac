/*
 * Holds one row of order statistics and declares how that row appears in a data table widget. The
 * class annotation sets the row height from a dimension resource. Each annotated field names a
 * header label, a 70 dp width, an id and a converter class. Sixteen fields are annotated, with ids
 * 1 to 16 each used once and not in declaration order. Fields without an annotation still belong
 * to the row and keep their accessors but get no column. Every value, whether a count, a tonnage
 * or money, is kept as a String.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import com.valdevio.dzhy.R;
import com.valdevio.dzhy.widget.datatable.annotation.DataColumn;
import com.valdevio.dzhy.widget.datatable.annotation.DataTable;
import com.valdevio.dzhy.widget.datatable.interfaces.IntegerConverter;
import com.valdevio.dzhy.widget.datatable.interfaces.NumberConverter;

/**
 * Row height is given as a dimension resource id rather than a literal size. It therefore follows
 * whatever item_height_small defines for the current configuration.
 */
@DataTable(rowHeightRes = R.dimen.item_height_small)
public class StatisticsOrder {
    /**
     * Declared first but given id 5. The header label lives in the annotation, so renaming
     * driverLoadNum leaves the header text unchanged.
     */
    @DataColumn(name = "有效吨", widthDp = 70, id =  5, converter = NumberConverter.class)
    private String driverLoadNum;
    /**
     * Has no DataColumn annotation, so it has no table column. The same holds for loadNum,
     * freezingAmount, loseNum and both address ids.
     */
    private String driverUnloadNum;
    /**
     * Carries id 1, the lowest in the class, although it is declared second.
     */
    @DataColumn(name = "单价", widthDp = 70, id = 1, converter = NumberConverter.class)
    private String driverMoney;
    @DataColumn(name = "含税单价", widthDp = 70, id =  9, converter = NumberConverter.class)
    private String driverMoneyTax;
    /**
     * The three count columns use IntegerConverter: this one, effectiveOrder and arrivalWaybill.
     * The other thirteen annotated columns use NumberConverter.
     */
    @DataColumn(name = "报单车", widthDp = 70, id =  2, converter = IntegerConverter.class)
    private String orderNum;
    @DataColumn(name = "报单吨", widthDp = 70, id =  3, converter = NumberConverter.class)
    private String declarationTonnage;

    @DataColumn(name = "有效车", widthDp = 70, id =  4, converter = IntegerConverter.class)
    private String effectiveOrder;

    private String loadNum;

    @DataColumn(name = "到货车", widthDp = 70, id =  6, converter = IntegerConverter.class)
    private String arrivalWaybill;

    /**
     * unloadNum has a column, while the similarly named driverUnloadNum near the top does not.
     */
    @DataColumn(name = "到货吨", widthDp = 70, id =  7, converter = NumberConverter.class)
    private String unloadNum;

    @DataColumn(name = "结算吨", widthDp = 70, id =  8, converter = NumberConverter.class)
    private String settleNum;
    private String freezingAmount;


    /**
     * From here to averageLoseNum the ids run 10 to 16 in declaration order. The earlier ids are
     * interleaved with the declarations.
     */
    @DataColumn(name = "运费", widthDp = 70, id =  10, converter = NumberConverter.class)
    private String receiveMoney;
    /**
     * freezeMoney has a column, while freezingAmount declared above has none. The two are separate
     * values with separate accessors.
     */
    @DataColumn(name = "预付", widthDp = 70, id =  11, converter = NumberConverter.class)
    private String freezeMoney;
    @DataColumn(name = "已付运费", widthDp = 70, id =  12, converter = NumberConverter.class)
    private String payMoney;
    @DataColumn(name = "亏吨扣款", widthDp = 70, id =  13, converter = NumberConverter.class)
    private String deficitTonDeduction;
    @DataColumn(name = "延时扣款", widthDp = 70, id =  14, converter = NumberConverter.class)
    private String delayedDeduction;
    @DataColumn(name = "扣杂", widthDp = 70, id =  15, converter = NumberConverter.class)
    private String incidentalMoney;


    /**
     * Stored as given and not derived here from loseNum or any count, since the class does no
     * arithmetic.
     */
    @DataColumn(name = "平均亏吨", widthDp = 70, id =  16, converter = NumberConverter.class)
    private String averageLoseNum;

    private String loseNum;
    /**
     * Neither address id has a column. Both are plain String values read and written through their
     * accessors.
     */
    private String loadAddressId;
    private String unloadAddressId;

    public String getDriverMoney() {
        return driverMoney;
    }

    public void setDriverMoney(String driverMoney) {
        this.driverMoney = driverMoney;
    }

    public String getDriverMoneyTax() {
        return driverMoneyTax;
    }

    public void setDriverMoneyTax(String driverMoneyTax) {
        this.driverMoneyTax = driverMoneyTax;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getDeclarationTonnage() {
        return declarationTonnage;
    }

    public void setDeclarationTonnage(String declarationTonnage) {
        this.declarationTonnage = declarationTonnage;
    }

    public String getEffectiveOrder() {
        return effectiveOrder;
    }

    public void setEffectiveOrder(String effectiveOrder) {
        this.effectiveOrder = effectiveOrder;
    }

    public String getDriverLoadNum() {
        return driverLoadNum;
    }

    public void setDriverLoadNum(String driverLoadNum) {
        this.driverLoadNum = driverLoadNum;
    }

    public String getArrivalWaybill() {
        return arrivalWaybill;
    }

    public void setArrivalWaybill(String arrivalWaybill) {
        this.arrivalWaybill = arrivalWaybill;
    }

    public String getUnloadNum() {
        return unloadNum;
    }

    public void setUnloadNum(String unloadNum) {
        this.unloadNum = unloadNum;
    }

    public String getSettleNum() {
        return settleNum;
    }

    public void setSettleNum(String settleNum) {
        this.settleNum = settleNum;
    }

    public String getReceiveMoney() {
        return receiveMoney;
    }

    public void setReceiveMoney(String receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    public String getFreezeMoney() {
        return freezeMoney;
    }

    public void setFreezeMoney(String freezeMoney) {
        this.freezeMoney = freezeMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getDeficitTonDeduction() {
        return deficitTonDeduction;
    }

    public void setDeficitTonDeduction(String deficitTonDeduction) {
        this.deficitTonDeduction = deficitTonDeduction;
    }

    public String getDelayedDeduction() {
        return delayedDeduction;
    }

    public void setDelayedDeduction(String delayedDeduction) {
        this.delayedDeduction = delayedDeduction;
    }

    public String getIncidentalMoney() {
        return incidentalMoney;
    }

    public void setIncidentalMoney(String incidentalMoney) {
        this.incidentalMoney = incidentalMoney;
    }

    public String getAverageLoseNum() {
        return averageLoseNum;
    }

    public void setAverageLoseNum(String averageLoseNum) {
        this.averageLoseNum = averageLoseNum;
    }

    public String getLoadNum() {
        return loadNum;
    }

    public void setLoadNum(String loadNum) {
        this.loadNum = loadNum;
    }

    public String getLoseNum() {
        return loseNum;
    }

    public void setLoseNum(String loseNum) {
        this.loseNum = loseNum;
    }

    public String getDriverUnloadNum() {
        return driverUnloadNum;
    }

    public void setDriverUnloadNum(String driverUnloadNum) {
        this.driverUnloadNum = driverUnloadNum;
    }

    public String getFreezingAmount() {
        return freezingAmount;
    }

    public void setFreezingAmount(String freezingAmount) {
        this.freezingAmount = freezingAmount;
    }

    public String getLoadAddressId() {
        return loadAddressId;
    }

    public void setLoadAddressId(String loadAddressId) {
        this.loadAddressId = loadAddressId;
    }

    public String getUnloadAddressId() {
        return unloadAddressId;
    }

    public void setUnloadAddressId(String unloadAddressId) {
        this.unloadAddressId = unloadAddressId;
    }
}
