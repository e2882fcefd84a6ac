/*
 * Applies one set of web settings to either a system WebView or an X5CoreWebView. The two
 * overloads set the same values in the same order, one through the platform WebSettings and one
 * through the X5 WebSettings, so pages behave alike on either engine only while both lists stay
 * matched.
 */
package com.lorrovik.alib.ui.web;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lorrovik.alib.ui.web.x5web.X5CoreWebView;

/**
 * Common settings for the app's web pages, for the system WebView and the X5 one alike.
 */
public class WebPageUtil {

    public static void initWebSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        // JavaScript is on, with DOM storage, database storage and file access; zoom is off and
        // pages are laid out on a wide viewport, zoomed out to fit.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDefaultTextEncodingName("UTF-8");
        // LOAD_NO_CACHE sends every load to the network and ignores cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed content mode exists only from API 21; compatibility mode lets an HTTPS page
            // load some insecure content, as the platform decides.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    public static void initWebSettings(X5CoreWebView webView) {
        com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(com.tencent.smtt.sdk.WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }
}
