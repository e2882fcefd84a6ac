/*
 * Describes the shipper a user belongs to and the user's place in it: company id and name, the
 * current account's name and id, avatar, contact person and phone, and the staff role type.
 * roleType is initialised to -1, so an object that never receives a role keeps that marker. id has
 * no such marker and reads 0 when unset.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * 用户所属货主信息
 */
public class ShipperInfo {
    /**
     * 货主ID
     */
    private int id;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 当前账号名称
     */
    private String companyAccountName;
    /**
     * 当前账号ID
     */
    private String companyBankCardId;
    /**
     * 头像
     */
    private String photo;
    /**
     * 联系人
     */
    private String contactsName;
    /**
     * 联系电话
     */
    private String contactsPhone;
    /**
     * 员工角色类型，见 ShipperRole（-1 未选择）
     */
    private int roleType = -1;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAccountName() {
        return companyAccountName;
    }

    public void setCompanyAccountName(String companyAccountName) {
        this.companyAccountName = companyAccountName;
    }

    /**
     * Returned as a String, unlike the int id of the shipper.
     */
    public String getCompanyBankCardId() {
        return companyBankCardId;
    }

    public void setCompanyBankCardId(String companyBankCardId) {
        this.companyBankCardId = companyBankCardId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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

    /**
     * Check for -1 before treating the value as a real role.
     */
    public int getRoleType() {
        return roleType;
    }

    /**
     * Accepts any int; there is no check against the allowed role values.
     */
    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }
}
