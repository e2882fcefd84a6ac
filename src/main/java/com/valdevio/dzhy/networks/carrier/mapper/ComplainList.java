/*
 * Plain bean for one complaint row: five fields, each with a getter and setter and no checks or
 * conversion.
 */
package com.valdevio.dzhy.networks.carrier.mapper;

/**
 * One row of the complaint list; isRead is an int flag, 0 meaning not yet read.
 */
public class ComplainList {

    private String phone;
    private String feedbackType;
    private String content;
    private String updateTime;
    private int isRead;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The update time stays as text; it is not parsed as a date here.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Raw int flag; a row whose flag was never set also reads 0, the same as unread.
     */
    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
