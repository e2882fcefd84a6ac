/*
 * Holds the five text fields of a carrier contract as a plain bean with a getter and setter each;
 * nothing is checked or converted, so every field stays null until set and each setter takes null
 * or empty text as given.
 */
package com.valdevio.dzhy.base;

/**
 * 电子合同信息（承运合同）
 */
public class Contract {
    /**
     * 甲方/委托人姓名
     */
    private String username;
    /**
     * 平台账号
     */
    private String phone;
    /**
     * 车牌号码
     */
    private String carNo;
    /**
     * 身份证号
     */
    private String idCard;
    /**
     * 司机签名图片路径
     */
    private String driverSignature;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getDriverSignature() {
        return driverSignature;
    }

    /**
     * The signature is kept only as a path string; the image itself is never read or checked here.
     */
    public void setDriverSignature(String driverSignature) {
        this.driverSignature = driverSignature;
    }
}
