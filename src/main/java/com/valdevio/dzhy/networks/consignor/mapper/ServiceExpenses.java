/*
 * Holds two service fee values as strings exactly as received, with no parsing or validation;
 * callers convert them to numbers themselves.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * 服务费用实体类
 */
public class ServiceExpenses {

    /**
     * 平台服务费
     */
    private String platformFee;

    /**
     * 调度费代收比例
     */
    private String proportionOfDispatchFee;

    public String getPlatformFee() {
        return platformFee;
    }

    public void setPlatformFee(String platformFee) {
        this.platformFee = platformFee;
    }

    /**
     * Returns the stored text, which is null if it was never set.
     */
    public String getProportionOfDispatchFee() {
        return proportionOfDispatchFee;
    }

    public void setProportionOfDispatchFee(String proportionOfDispatchFee) {
        this.proportionOfDispatchFee = proportionOfDispatchFee;
    }

}
