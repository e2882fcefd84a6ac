package com.lorrovik.alib.ui.web.interfaces;

/**
 * 页面加载结束（成功或失败）
 */
public interface OnLoadOverListener {
    /**
     * @param isFirst 是否是第一次加载结束
     * @param url     加载的地址
     */
    void onLoadOver(boolean isFirst, String url);
}
