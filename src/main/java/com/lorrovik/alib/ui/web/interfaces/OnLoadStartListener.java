/*
 * Callback told the URL of each page load when it starts.
 */
package com.lorrovik.alib.ui.web.interfaces;

/**
 * 页面开始加载
 */
public interface OnLoadStartListener {
    void onLoadStart(String url);
}
