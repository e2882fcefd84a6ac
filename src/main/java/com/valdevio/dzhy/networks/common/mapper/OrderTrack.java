/*
 * Plain data holder for one vehicle's track entry. Setters store each value and getters return it
 * unchanged; no value is checked or derived.
 */
package com.valdevio.dzhy.networks.common.mapper;

/**
 * One vehicle's track state for an order: status 11, 12 or 13 marks the step reached.
 */
public class OrderTrack {

    /**
     * The order this track entry belongs to; reads 0 when never set.
     */
    private int orderId;
    private String carNo;
    private int status;
    /**
     * Kept as an int flag rather than a boolean, so it holds whatever integer is set; unset, it
     * reads 0.
     */
    private int isCurrentStatus;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsCurrentStatus() {
        return isCurrentStatus;
    }

    public void setIsCurrentStatus(int isCurrentStatus) {
        this.isCurrentStatus = isCurrentStatus;
    }
}
