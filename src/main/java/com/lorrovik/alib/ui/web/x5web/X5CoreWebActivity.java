/*
 * Specializes BaseWebActivity for the X5 engine. createWebView builds an X5CoreWebView with the
 * shared settings, and initControl installs X5 clients that forward page start, page finish, load
 * errors, URL loading decisions and progress to the base class's baseWebViewClient and
 * baseWebChromeClient. SSL errors are answered here directly by cancelling the load.
 * clearCacheAndCookie wipes the view's cache, history and form data when the view exists, then the
 * cookies and web storage held by the X5 CookieManager and WebStorage instances.
 */
package com.lorrovik.alib.ui.web.x5web;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorrovik.alib.ui.web.WebPageUtil;
import com.lorrovik.alib.ui.web.base.BaseWebActivity;

/**
 * Web page on the X5 core: creates the X5CoreWebView and hands its page events to
 * BaseWebViewClient / BaseWebChromeClient.
 */
public abstract class X5CoreWebActivity extends BaseWebActivity<X5CoreWebView> {

    @Override
    protected X5CoreWebView createWebView() {
        X5CoreWebView webView = new X5CoreWebView(this);
        WebPageUtil.initWebSettings(webView);
        return webView;
    }

    @Override
    protected void initControl() {
        super.initControl();
        tWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                baseWebViewClient.onPageStarted(url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                baseWebViewClient.onPageFinished(url);
            }

            // Only the failing URL and the description are passed on; the error code is dropped.
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                baseWebViewClient.onReceivedError(failingUrl, description);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Same answer as BaseWebViewClient.onReceivedSslError: pages with bad certificates are not loaded.
                handler.cancel();
            }

            // The base client decides; returning true stops the view from loading the URL itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return baseWebViewClient.shouldOverrideUrlLoading(url);
            }
        });
        // Only progress is forwarded; every other chrome event keeps the X5 default handling.
        tWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                baseWebChromeClient.onProgressChanged(newProgress);
            }
        });
    }

    @Override
    public void clearCacheAndCookie() {
        // The view may be null; the cookie and storage clearing below runs either way.
        if (tWebView != null) {
            tWebView.clearCache(true);
            tWebView.clearHistory();
            tWebView.clearFormData();
        }
        CookieManager.getInstance().removeAllCookie();
        // flush() writes the cookie removal to storage at once instead of waiting for the next
        // sync.
        CookieManager.getInstance().flush();
        WebStorage.getInstance().deleteAllData();
    }
}
