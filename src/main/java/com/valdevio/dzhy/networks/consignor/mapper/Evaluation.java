/*
 * A review record with no logic: setters store the text, the time and the rating, and getters
 * return them. createTime stays a string and level a float, and the rating has no range check.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * One review: its text, its time and the rating given.
 */
public class Evaluation {

    private String content;
    private String createTime;
    private float level;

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

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }
}
