/*
 * Carries the shipper company's public profile (avatar, name, contact person and phone,
 * introduction, business scope, area ID, address, founding date and registered capital) plus its
 * rating level. Every value except level is stored as text, so nothing here parses or checks
 * dates, amounts or IDs. level is a float, so a profile without a rating reads as 0.0.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * 货主公司基本信息
 */
public class ShipperBaseInfo {
    /**
     * 头像
     */
    private String photo;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 联系人
     */
    private String contactsName;
    /**
     * 联系电话
     */
    private String contactsPhone;
    /**
     * 公司简介
     */
    private String companyInfo;
    /**
     * 经营范围
     */
    private String companyBussiness;
    /**
     * 公司所在地区ID
     */
    private String companyAreaId;
    /**
     * 公司详细地址
     */
    private String companyAddress;
    /**
     * 成立日期
     */
    private String dateEstablishment;
    /**
     * 注册资本
     */
    private String registeredCapital;
    /**
     * 货主评分等级
     */
    private float level;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(String companyInfo) {
        this.companyInfo = companyInfo;
    }

    /**
     * The getter and setter keep the field's spelling companyBussiness, so any code that refers to
     * this property by name must use that exact spelling.
     */
    public String getCompanyBussiness() {
        return companyBussiness;
    }

    public void setCompanyBussiness(String companyBussiness) {
        this.companyBussiness = companyBussiness;
    }

    /**
     * The area ID is returned as the String it was set with, not as a number, and it may be null.
     */
    public String getCompanyAreaId() {
        return companyAreaId;
    }

    public void setCompanyAreaId(String companyAreaId) {
        this.companyAreaId = companyAreaId;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    /**
     * The founding date is free text, so any formatting or date parsing is left to the caller.
     */
    public String getDateEstablishment() {
        return dateEstablishment;
    }

    public void setDateEstablishment(String dateEstablishment) {
        this.dateEstablishment = dateEstablishment;
    }

    /**
     * Registered capital is text as well, so it carries no numeric type and no unit handling.
     */
    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    /**
     * Reads 0.0 when never set, which callers cannot tell apart from a real zero rating.
     */
    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }
}
