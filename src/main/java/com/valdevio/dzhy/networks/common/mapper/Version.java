package com.valdevio.dzhy.networks.common.mapper;

import java.io.Serializable;

/**
 * Latest app version: version is the version code compared with the installed one, title the
 * version name shown, url the package to download; force means the update cannot be skipped.
 */
public class Version implements Serializable {

    private int version;
    private String title;
    private String content;
    private String url;
    private boolean force;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean force() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
