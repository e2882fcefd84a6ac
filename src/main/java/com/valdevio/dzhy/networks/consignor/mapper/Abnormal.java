package com.valdevio.dzhy.networks.consignor.mapper;

import java.util.List;

/**
 * One step of an order exception: what was written, when, with which photos, and
 * whether the shipper has confirmed it.
 */
public class Abnormal {

    private String content;
    private String createTime;
    /**
     * Null, not empty, when no photos were received; check before iterating.
     */
    private List<String> photo;
    /**
     * Starts false, so an exception step whose reply lacks this field reads as not yet confirmed.
     */
    private boolean confirm;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }
}
