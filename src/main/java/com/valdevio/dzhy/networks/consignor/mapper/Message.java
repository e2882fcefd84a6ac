package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * One notice. action tells what it is about and dataId the object it points to (for example
 * an order id); isRead is an int flag, 0 meaning not yet read.
 */
public class Message {

    private int action;
    /**
     * What dataId points to depends on action; a new instance holds 0 for both.
     */
    private int dataId;
    private String title;
    private String content;
    private String updateTime;
    /**
     * Test isRead == 0 for unread rather than isRead == 1 for read, since only 0 has a stated
     * meaning.
     */
    private int isRead;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
