/*
 * Tracks page loading for a BaseWebActivity and fans start and finish events out to registered
 * listeners. onPageStarted records the URL, marks loading and disables error view taps.
 * onPageFinished and onReceivedError count the load, end loading and tell listeners whether it was
 * the first load to complete. A finish hides the error view and injects the JS bridge when the
 * activity has one. An error shows the error view and makes it tappable for reload.
 */
package com.lorrovik.alib.ui.web.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.lorrovik.alib.ui.web.interfaces.OnLoadOverListener;
import com.lorrovik.alib.ui.web.interfaces.OnLoadStartListener;
import com.lorrovik.alib.ui.web.tbridge.JSBridgeUtil;

import java.util.LinkedList;
import java.util.List;

public class BaseWebViewClient {


    private BaseWebActivity baseWebActivity;
    private List<OnLoadStartListener> onLoadStartListenerList;
    private List<OnLoadOverListener> onLoadOverListenerList;

    private String currentUrl;

    private boolean loading;
    private int loadedNum = 0;

    /**
     * Cleared by the first finish or error, so exactly one load-over event per client reports
     * isFirst as true.
     */
    private boolean isFirstLoadOver = true;


    static BaseWebViewClient with(BaseWebActivity baseWebActivity) {
        return new BaseWebViewClient(baseWebActivity);
    }

    private BaseWebViewClient(BaseWebActivity baseWebActivity) {
        this.baseWebActivity = baseWebActivity;
        onLoadStartListenerList = new LinkedList<>();
        onLoadOverListenerList = new LinkedList<>();
    }


    public void onPageStarted(String url, Bitmap favicon) {
        Log.e("######", url);
        // Error view taps are off while a page loads and come back on only in onReceivedError.
        baseWebActivity.setErrorViewClickAble(false);
        currentUrl = url;
        loading = true;
        for (OnLoadStartListener onLoadStartListener : onLoadStartListenerList) {
            // Each listener runs in its own try, so one failing listener does not stop the rest.
            try {
                onLoadStartListener.onLoadStart(url);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }


    public void onPageFinished(String url) {
        this.currentUrl = url;
        loadedNum++;
        if (baseWebActivity.tJsBridgeModule != null) {
            JSBridgeUtil.injectionJSBridge(baseWebActivity);
        }
        loading = false;
        baseWebActivity.setErrorViewShow(false);
        boolean isFirst = false;
        if (isFirstLoadOver) {
            isFirstLoadOver = false;
            isFirst = true;
        }
        for (OnLoadOverListener onLoadEndListener : onLoadOverListenerList) {
            try {
                onLoadEndListener.onLoadOver(isFirst, url);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }


    public void onReceivedError(String failingUrl, String msg) {
        loadedNum++;
        loading = false;
        boolean isFirst = false;
        if (isFirstLoadOver) {
            isFirstLoadOver = false;
            isFirst = true;
        }
        for (OnLoadOverListener onLoadEndListener : onLoadOverListenerList) {
            onLoadEndListener.onLoadOver(isFirst, failingUrl);
        }
        baseWebActivity.setErrorViewClickAble(true);
        baseWebActivity.setErrorViewShow(true);
    }


    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every SSL error cancels the load.
        handler.cancel();
    }


    public boolean shouldOverrideUrlLoading(String url) {

        // The http prefix also matches https. Web and file URLs load in this activity, and any
        // other scheme, such as tel or mailto, goes to an ACTION_VIEW intent. If no app handles
        // that intent, the exception is printed. url must be non-null.
        if (url.startsWith("http") || url.startsWith("https") || url.startsWith("file")) {
            Log.e("######", "" + url);
            baseWebActivity.loadUrl(url);
        } else {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                baseWebActivity.startActivity(intent);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // True on every path, telling the caller the URL has been handled here.
        return true;

    }


    void addOnLoadStartListener(OnLoadStartListener onLoadStartListener) {
        onLoadStartListenerList.add(onLoadStartListener);
    }

    void addOnLoadOverListener(OnLoadOverListener onLoadEndListener) {
        onLoadOverListenerList.add(onLoadEndListener);
    }

    public String getCurrentUrl() {
        return currentUrl;
    }
}
