package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * The reason given for cancelling an order, and when it was given.
 */
public class OrderCancel {

    private String reason;
    /**
     * createTime is text exactly as received; no date parsing happens here.
     */
    private String createTime;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
