/*
 * Plain data holder for one news item or banner: a numeric id, a title, an image reference, the
 * creation time kept as text, and the name of the module it belongs to. Setters store values
 * without any check.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * A news item or banner of the service page.
 */
public class ServerNews {

    private int id;
    private String title;
    private String image;
    private String createTime;
    private String moduleName;

    /**
     * A primitive int, so an item sent without an id reads as 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
