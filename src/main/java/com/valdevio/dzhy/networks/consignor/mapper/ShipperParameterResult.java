/*
 * Holds a shipper's configuration: fee proportions as strings and on/off or type switches as ints
 * whose meanings are given in the field comments. It implements Parcelable so it can be passed
 * between Android components: writeToParcel flattens the fields in a fixed order, and CREATOR
 * rebuilds an instance through the Parcel constructor, which reads them back through
 * readFormParcel in that same order. The no-argument constructor builds an empty instance to be
 * filled in through the setters. Because the int fields are primitives, a value never set is 0,
 * which selects the 0 meaning of each switch, for example unified configuration for
 * isAloneConfigure and no leader approval for isLeaderExamine.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 描述：查询货主配置结果
 */
public class ShipperParameterResult implements Parcelable {


    /**
     * 调度费占比
     */
    private String dispatchingFeeProportion;
    /**
     * 主键
     */
    private int id;
    /**
     * 是否单独配置 1单独配置，0统一配置
     */
    private int isAloneConfigure;
    /**
     * 是否取整 1部分接单金额取整,0部分接单按实际重量
     */
    private int isRounding;
    /**
     * 油费卡占比
     */
    private String oilChargesProportion;
    /**
     * 货主服务费
     */
    private String shipperServiceFee;
    /**
     * 用户货主ID
     */
    private int userShipperId;

    /**
     * 是否预付款，0不考虑只收运费，1要收预付款
     */
    private int isAdvance;

    /**
     * 是否领导审批，1先审批才能派单，0不用审批可以直接派单
     */
    private int isLeaderExamine;

    /**
     * 派单结单开单吨数类型，0实际吨数，1卸货吨数
     */
    private int settleTonType;

    /**
     * 货主是否开放代收状态；1开放0不开放
     */
    private int isShipperOpenInsteadPay;

    /**
     * 是否免费订单追踪；0免费，1：收费
     */
    private int isFreeOrderTrack;

    /**
     * 是否运费计算方式，0计算接单冲销和充额度，1不计算接单冲销和充额度
     */
    private int isLoseMoneyTax;

    /**
     * 是否杂费票税，0不包括，1包括
     */
    private int isIncidentalMoneyTax;

    /**
     * 货主类型
     */
    private int shipperLoseWeightType;

    /**
     * 抹零格式
     */
    private int loseWeightNum;

    public String getDispatchingFeeProportion() {
        return dispatchingFeeProportion;
    }

    public void setDispatchingFeeProportion(String dispatchingFeeProportion) {
        this.dispatchingFeeProportion = dispatchingFeeProportion;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsAloneConfigure() {
        return isAloneConfigure;
    }

    public void setIsAloneConfigure(int isAloneConfigure) {
        this.isAloneConfigure = isAloneConfigure;
    }

    public int getIsRounding() {
        return isRounding;
    }

    public void setIsRounding(int isRounding) {
        this.isRounding = isRounding;
    }

    public String getOilChargesProportion() {
        return oilChargesProportion;
    }

    public void setOilChargesProportion(String oilChargesProportion) {
        this.oilChargesProportion = oilChargesProportion;
    }

    public String getShipperServiceFee() {
        return shipperServiceFee;
    }

    public void setShipperServiceFee(String shipperServiceFee) {
        this.shipperServiceFee = shipperServiceFee;
    }

    public int getUserShipperId() {
        return userShipperId;
    }

    public void setUserShipperId(int userShipperId) {
        this.userShipperId = userShipperId;
    }

    public int getIsAdvance() {
        return isAdvance;
    }

    public void setIsAdvance(int isAdvance) {
        this.isAdvance = isAdvance;
    }

    public int getIsLeaderExamine() {
        return isLeaderExamine;
    }

    public void setIsLeaderExamine(int isLeaderExamine) {
        this.isLeaderExamine = isLeaderExamine;
    }

    public int getSettleTonType() {
        return settleTonType;
    }

    public void setSettleTonType(int settleTonType) {
        this.settleTonType = settleTonType;
    }


    public int getIsShipperOpenInsteadPay() {
        return isShipperOpenInsteadPay;
    }

    public void setIsShipperOpenInsteadPay(int isShipperOpenInsteadPay) {
        this.isShipperOpenInsteadPay = isShipperOpenInsteadPay;
    }



    public int getIsFreeOrderTrack() {
        return isFreeOrderTrack;
    }

    public void setIsFreeOrderTrack(int isFreeOrderTrack) {
        this.isFreeOrderTrack = isFreeOrderTrack;
    }

    public int getIsLoseMoneyTax() {
        return isLoseMoneyTax;
    }

    public void setIsLoseMoneyTax(int isLoseMoneyTax) {
        this.isLoseMoneyTax = isLoseMoneyTax;
    }

    public int getIsIncidentalMoneyTax() {
        return isIncidentalMoneyTax;
    }

    public void setIsIncidentalMoneyTax(int isIncidentalMoneyTax) {
        this.isIncidentalMoneyTax = isIncidentalMoneyTax;
    }

    public int getShipperLoseWeightType() {
        return shipperLoseWeightType;
    }

    public void setShipperLoseWeightType(int shipperLoseWeightType) {
        this.shipperLoseWeightType = shipperLoseWeightType;
    }

    public int getLoseWeightNum() {
        return loseWeightNum;
    }

    public void setLoseWeightNum(int loseWeightNum) {
        this.loseWeightNum = loseWeightNum;
    }

    /**
     * Leaves every String null and every int 0; values come later through the setters.
     */
    public ShipperParameterResult() {

    }

    /**
     * Android looks up this static field by name to recreate instances from a Parcel; newArray
     * returns a typed array of nulls of the requested size.
     */
    @JSONField(serialize = false)
    public static final Creator<ShipperParameterResult> CREATOR = new Creator<ShipperParameterResult>() {
        @Override
        public ShipperParameterResult createFromParcel(Parcel source) {
            return new ShipperParameterResult(source);
        }

        @Override
        public ShipperParameterResult[] newArray(int size) {
            return new ShipperParameterResult[size];
        }
    };

    /**
     * Builds the object straight from a Parcel, which must be positioned at data written by
     * writeToParcel, or the fields are read out of order.
     */
    public ShipperParameterResult(Parcel source) {
        readFormParcel(source);
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data holds no file descriptors.
        return 0;
    }

    /**
     * Field order here must match readFormParcel exactly. shipperLoseWeightType and loseWeightNum
     * are written last, after isIncidentalMoneyTax.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset proportion or fee comes back as null after the
        // round trip; the flags argument is not used.
        dest.writeString(dispatchingFeeProportion);
        dest.writeInt(id);
        dest.writeInt(isAloneConfigure);
        dest.writeInt(isRounding);
        dest.writeString(oilChargesProportion);
        dest.writeString(shipperServiceFee);
        dest.writeInt(userShipperId);
        dest.writeInt(isAdvance);
        dest.writeInt(isLeaderExamine);
        dest.writeInt(settleTonType);
        dest.writeInt(isShipperOpenInsteadPay);
        dest.writeInt(isFreeOrderTrack);
        dest.writeInt(isLoseMoneyTax);
        dest.writeInt(isIncidentalMoneyTax);
        dest.writeInt(shipperLoseWeightType);
        dest.writeInt(loseWeightNum);
    }


    /**
     * Reads strings and ints in the same sequence writeToParcel writes them; a new field must go
     * at the same position in both methods, or every later field reads the wrong value.
     */
    protected void readFormParcel(Parcel source) {
        dispatchingFeeProportion = source.readString();
        id = source.readInt();
        isAloneConfigure = source.readInt();
        isRounding = source.readInt();
        oilChargesProportion = source.readString();
        shipperServiceFee = source.readString();
        userShipperId = source.readInt();
        isAdvance = source.readInt();
        isLeaderExamine = source.readInt();
        settleTonType = source.readInt();
        isShipperOpenInsteadPay = source.readInt();
        isFreeOrderTrack = source.readInt();
        isLoseMoneyTax = source.readInt();
        isIncidentalMoneyTax = source.readInt();
        shipperLoseWeightType = source.readInt();
        loseWeightNum = source.readInt();

    }

}
