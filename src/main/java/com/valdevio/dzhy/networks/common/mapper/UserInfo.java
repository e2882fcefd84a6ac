/*
 * Holds the user's profile as plain fields with getters and setters, plus two role getters whose
 * values are derived. The fastjson JSONField annotation keeps those two getters out of
 * serialization. type and status start at -1, so an object built without those values reads as no
 * role chosen and not certified, rather than as role 0 or a failed review. The role is never
 * stored: each call maps the current type through UserRole.
 */
package com.valdevio.dzhy.networks.common.mapper;

import com.alibaba.fastjson.annotation.JSONField;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperInfo;

/**
 * 用户个人信息（登录与 /personal/userInfo 返回）
 */
public class UserInfo {
    /**
     * 用户ID
     */
    private int id;
    /**
     * 登录手机号
     */
    private String phone;
    /**
     * 用户名
     */
    private String username;
    /**
     * 用户角色类型，见 UserRole（0-货主 1-承运商，-1 未选择）
     */
    private int type = -1;
    /**
     * 实名审核状态：0 审核失败，1 已认证，2 审核中，-1 未认证
     */
    private int status = -1;
    /**
     * 审核失败原因
     */
    private String reason;
    /**
     * 专属客服
     */
    private String customer;
    /**
     * 是否设置了支付密码，1 已设置
     */
    private int is_password;
    /**
     * 所属货主信息，承运商或未认证用户为空
     */
    private ShipperInfo userShipperResult;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    /**
     * Kept as an int, not a boolean; the default 0 is what an object reads when the value was
     * never supplied.
     */
    public int getIs_password() {
        return is_password;
    }

    public void setIs_password(int is_password) {
        this.is_password = is_password;
    }

    public ShipperInfo getUserShipperResult() {
        return userShipperResult;
    }

    public void setUserShipperResult(ShipperInfo userShipperResult) {
        this.userShipperResult = userShipperResult;
    }

    /**
     * The role derived from type; not stored, so it is left out of the JSON.
     */
    @JSONField(serialize = false)
    public UserRole getUserRole() {
        // Computed on each call from the current type, so a later setType changes the role
        // returned. How -1 and unknown values map is decided by UserRole.getFromType.
        return UserRole.getFromType(type);
    }

    /**
     * Same as getUserRole; both spellings are read by callers.
     */
    @JSONField(serialize = false)
    public UserRole getUserRule() {
        return getUserRole();
    }
}
