package com.lorrovik.alib.ui.web.base;

import android.view.View;

import com.lorrovik.alib.ui.web.dsbridge.OnReturnValue;

/**
 * Wrapper around a concrete web view so that BaseWebActivity works through this interface alone. T
 * is the view that getWebView hands out for adding to the layout.
 */
public interface BaseWebView<T extends View> {
    /**
     * Start loading web page
     * @param url resource index
     */
    void loadUrl(String url);

    /**
     * load web page
     * @param baseUrl   base path of resource
     * @param data      string content of resource
     * @param mimeType  resource MIME type
     * @param encoding  resource encoding
     * @param historyUrl the url to be recorded to history
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    /**
     * Asynchronously execute a javascript script
     *
     * @param script javascript code
     */
    void evaluateJavascript(String script);


    /**
     * 注入原生接口
     * @param obj 对象
     * @param name 访问接口标识
     */
    void addJavascriptInterface(Object obj, String name);



    void goBack();

    boolean canGoBack();

    void reload();

    void onResume();

    void onPause();

    void destroy();

    T getWebView();

    /**
     * Objects are registered under a namespace. callHandler invokes page handlers, with or without
     * arguments, and optionally with an OnReturnValue for the reply.
     */
    void addJavascriptObject(Object object, String name);
    void removeJavascriptObject(String name);
    void callHandler(String method, Object[] args);
    <V> void callHandler(String method, OnReturnValue<V> handler);
    <V> void callHandler(String method, Object[] args, OnReturnValue<V> handler);
    /**
     * The answer arrives asynchronously through existCallback.
     */
    void hasJavascriptMethod(String handlerName, final OnReturnValue<Boolean> existCallback);

}
