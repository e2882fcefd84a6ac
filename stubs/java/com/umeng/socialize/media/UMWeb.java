/*
 * Stand-in for Umeng share (com.umeng.umsdk:share-core, an outside share service, not served here).
 * Plain stand-in: a web link to share; keeps its URL, title and thumbnail.
 */
package com.umeng.socialize.media;

/**
 * No setDescription, unlike Umeng's UMWeb.
 */
public class UMWeb {

    private final String url;
    private String title;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public UMImage getThumb() {
        return thumb;
    }
}
