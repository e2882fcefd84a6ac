/*
 * Carries the data for one invoice application: the invoicing company's details and bank account,
 * a delivery contact and address, load and unload addresses with their abbreviations, goods and
 * distance details, the list of invoice ids covered, and summary amounts. It implements
 * Serializable, so Java serialization writes every stored object, including the invoice id list,
 * and each of them must be serializable too. Several fields start with defaults, so a new instance
 * already has a settle number, an address type, a weight type and zero totals.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import java.io.Serializable;
import java.util.List;

public class FindInvoiceInfo implements Serializable {

    /**
     * The company fields are plain strings, and this class applies no format check to any of them.
     */
    private String companyName;
    private String companyDuty;
    private String contactInformation;
    private String companyRegisterAddr;
    private String bankNum;
    private String openingBank;
    /**
     * Two address ids are kept: userAddressId as an int that defaults to 0, and addressId as a
     * string that defaults to null, each with its own accessors.
     */
    private int userAddressId;
    /**
     * Distance is stored as an int, so only whole kilometres can be held.
     */
    private int kilometre;
    private String goodsTypeDetailName;
    private String loadNum;
    private String unloadNum;
    /**
     * Null until set; the getter returns the stored list itself, so changes a caller makes to it
     * also show up here.
     */
    private List<Integer> invoiceIdList;
    /**
     * Starts as the string "0" rather than null, so reading it before any set yields "0".
     */
    private String settleNum = "0";
    private String addressId;
    private String areaAddress;
    private String abbreviationAddress;

    private String userName;
    private String phone;
    private String loadAddress;
    /**
     * The capitalised field names differ from the getter and setter names; the setters assign
     * without this because the parameter's lower-case first letter keeps it distinct from the
     * field.
     */
    private String LoadAbbreviationAddress;
    private String unloadAddress;
    private String UnloadAbbreviationAddress;
    /**
     * Defaults: addressType starts at 1 and weightType at 2 until a setter replaces them.
     */
    private int addressType = 1;
    private int weightType = 2;


    /**
     * Totals start at zero and the amounts are doubles, so binary rounding applies, e.g. 0.1 + 0.2
     * yields 0.30000000000000004; total is stored as given, not computed from the other amounts.
     */
    private int count = 0;  //总票数
    private double deliverMoney = 0.00; //运费
    private double money = 0.00;        //开票金额
    private double service = 0.00;      //服务费
    private double total = 0.00;        //总计

    //装卸货地址
    private String serviceLoadAddress;
    private String serviceUnLoadAddress;

    public int getCount() {
        return count;
    }

    /**
     * Nothing checks that count matches the size of invoiceIdList; each is set on its own.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public double getDeliverMoney() {
        return deliverMoney;
    }

    public void setDeliverMoney(double deliverMoney) {
        this.deliverMoney = deliverMoney;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getService() {
        return service;
    }

    public void setService(double service) {
        this.service = service;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public List<Integer> getInvoiceIdList() {
        return invoiceIdList;
    }

    public void setInvoiceIdList(List<Integer> invoiceIdList) {
        this.invoiceIdList = invoiceIdList;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyDuty() {
        return companyDuty;
    }

    public void setCompanyDuty(String companyDuty) {
        this.companyDuty = companyDuty;
    }

    public String getContactInformation() {
        return contactInformation;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public String getCompanyRegisterAddr() {
        return companyRegisterAddr;
    }

    public void setCompanyRegisterAddr(String companyRegisterAddr) {
        this.companyRegisterAddr = companyRegisterAddr;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public int getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(int userAddressId) {
        this.userAddressId = userAddressId;
    }

    public int getKilometre() {
        return kilometre;
    }

    public void setKilometre(int kilometre) {
        this.kilometre = kilometre;
    }

    public String getGoodsTypeDetailName() {
        return goodsTypeDetailName;
    }

    public void setGoodsTypeDetailName(String goodsTypeDetailName) {
        this.goodsTypeDetailName = goodsTypeDetailName;
    }

    public String getLoadNum() {
        return loadNum;
    }

    public void setLoadNum(String loadNum) {
        this.loadNum = loadNum;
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

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getAbbreviationAddress() {
        return abbreviationAddress;
    }

    public void setAbbreviationAddress(String abbreviationAddress) {
        this.abbreviationAddress = abbreviationAddress;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLoadAddress() {
        return loadAddress;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public String getLoadAbbreviationAddress() {
        return LoadAbbreviationAddress;
    }

    public void setLoadAbbreviationAddress(String loadAbbreviationAddress) {
        LoadAbbreviationAddress = loadAbbreviationAddress;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public String getUnloadAbbreviationAddress() {
        return UnloadAbbreviationAddress;
    }

    public void setUnloadAbbreviationAddress(String unloadAbbreviationAddress) {
        UnloadAbbreviationAddress = unloadAbbreviationAddress;
    }

    public int getAddressType() {
        return addressType;
    }

    /**
     * Accepts any int; no check limits it to particular codes.
     */
    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public int getWeightType() {
        return weightType;
    }

    public void setWeightType(int weightType) {
        this.weightType = weightType;
    }

    /**
     * The service load and unload addresses are kept apart from loadAddress and unloadAddress;
     * setting one pair does not change the other.
     */
    public String getServiceLoadAddress() {
        return serviceLoadAddress;
    }

    public void setServiceLoadAddress(String serviceLoadAddress) {
        this.serviceLoadAddress = serviceLoadAddress;
    }

    public String getServiceUnLoadAddress() {
        return serviceUnLoadAddress;
    }

    public void setServiceUnLoadAddress(String serviceUnLoadAddress) {
        this.serviceUnLoadAddress = serviceUnLoadAddress;
    }
}
