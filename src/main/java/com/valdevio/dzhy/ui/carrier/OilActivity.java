/*
 * Opens a fuel-service web page in an X5CoreWebView, taking the address and a platform flag from
 * the intent extras "url" and "oilFlag", which OilListActivity supplies. When the web view is
 * ready, loadOilPage configures its settings and loads the page once. It then attaches a DSBridge
 * and a JsEventInterface named $api, through which the page can ask for the device location. The
 * title back button steps through web history before closing, while the hardware back key closes
 * the activity directly.
 */
package com.valdevio.dzhy.ui.carrier;

import android.location.Location;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorrovik.alib.ui.web.WebPageUtil;
import com.lorrovik.alib.ui.web.base.BaseWebActivity;
import com.lorrovik.alib.ui.web.interfaces.OnLoadOverListener;
import com.lorrovik.alib.ui.web.tbridge.JSBridgeModule;
import com.lorrovik.alib.ui.web.x5web.X5CoreWebView;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.common.service.LocationService;

public class OilActivity extends BaseWebActivity<X5CoreWebView> {

    private String url;           //加油-url
    private int oilFlag;          //加油平台标识

    @Override
    protected void initData() {
        // Stays -1 when the extra is missing.
        oilFlag = getIntent().getIntExtra("oilFlag", -1);
        url = getIntent().getStringExtra("url");
        setShowNativeTitle(true);
        tWebTitle.setTitle("加油");
    }

    @Override
    protected void initListener() {
        tWebTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oilWebBack();
            }
        });
    }

    @Override
    protected X5CoreWebView createWebView() {
        X5CoreWebView wb = new X5CoreWebView(this);
        WebPageUtil.initWebSettings(wb);
        return wb;
    }

    @Override
    public void clearCacheAndCookie() {

    }

    @Override
    protected void onWebPagePrepared() {
        loadOilPage(url);
    }

    private void loadOilPage(String url) {
        // Settings are applied before loadUrl, so the first request already uses the changed user
        // agent and JavaScript setting.
        configOilPage();
        if (!hasLoad) {
            loadUrl(url);
        }
        addDSBridge(new DSBridge(), "");
        // Exposes JsEventInterface to page scripts as $api, making getLocation below callable from
        // the page.
        setTJSBridgeForName(new JsEventInterface(), "$api");
        setErrorView(R.layout.view_carrier_error);
        addOnLoadOverListener(new OnLoadOverListener() {
            @Override
            public void onLoadOver(boolean is_first, String url) {
                addDSBridge(new DSBridge(), null);
            }
        });
    }

    /**
     * 加油页面配置
     */
    private void configOilPage() {
        String userAgentString = tWebView.getSettings().getUserAgentString();
        // Appends ;isApp to the existing user agent, so a value "X" becomes "X;isApp".
        tWebView.getSettings().setUserAgentString(userAgentString + ";isApp");
        if (Build.VERSION.SDK_INT >= 21) {
            tWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        tWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);                   //硬件加速渲染
        tWebView.getSettings().setSupportZoom(false);                             //是否支持缩放
        tWebView.getSettings().setJavaScriptEnabled(true);
        tWebView.getSettings().setCacheMode(-1); //设置缓存模式
        tWebView.getSettings().setBlockNetworkImage(false);//允许加载网络图片
        tWebView.getSettings().setDomStorageEnabled(true);
        tWebView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        // This later call sets the cap in effect, Long.MAX_VALUE, in place of the 1024*1024*8 =
        // 8,388,608 bytes set just before.
        tWebView.getSettings().setAppCacheMaxSize(Long.MAX_VALUE);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        tWebView.getSettings().setAppCachePath(appCachePath);
        // The appcache directory from getDir replaces the cache-dir path set on the previous line.
        tWebView.getSettings().setAppCachePath(getDir("appcache", 0).getPath());
        tWebView.getSettings().setDatabasePath(getDir("databases", 0).getPath());
        tWebView.getSettings().setGeolocationDatabasePath(getDir("geolocation", 0)
                .getPath());
        tWebView.getSettings().setGeolocationEnabled(true);
        tWebView.getSettings().setDatabaseEnabled(true);
        tWebView.getSettings().setAppCacheEnabled(true);
        tWebView.getSettings().setAllowFileAccess(true);
        // Overrides the setSupportZoom(false) above, so zoom ends up enabled along with the
        // built-in controls.
        tWebView.getSettings().setSupportZoom(true);
        tWebView.getSettings().setBuiltInZoomControls(true);
        tWebView.getSettings().setUseWideViewPort(true);
        tWebView.getSettings().setLoadWithOverviewMode(true);
        tWebView.getSettings().setSupportMultipleWindows(false);
        tWebView.getSettings().setJavaScriptEnabled(true);
        // Both overloads return false, so links keep loading inside this web view.
        tWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return false;
            }
        });
    }

    // 返回键直接关闭页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Goes back one page when the web view has history, and closes the activity otherwise.
     */
    private void oilWebBack() {
        if (tWebView.canGoBack()) {
            tWebView.goBack();
        } else {
            finish();
        }
    }

    class DSBridge {
        static final String TAG = "DSBridge";
    }

    class JsEventInterface extends JSBridgeModule {
        /**
         * Called from page script with the name of a callback function. With no location it shows
         * a toast and never invokes the callback; otherwise it invokes the callback with 1 and the
         * coordinates, e.g. fucName "onLoc" at 30.5, 114.3 yields
         * javascript:onLoc(1,{lat:30.5,lng:114.3}).
         */
        @JavascriptInterface
        public void getLocation(final String fucName) {
            Location location = LocationService.getLocation();
            if (location == null) {
                ToastUtils.show("定位功能未开启，获取位置失败");
                return;
            }
            final String js = "javascript:" + fucName + "(1,{lat:" + location.getLatitude() + ",lng:" + location.getLongitude() + "})";
            // JavascriptInterface methods run off the UI thread, so the script call is posted to
            // the web view to run on its own thread.
            tWebView.post(new Runnable() {
                @Override
                public void run() {
                    tWebView.loadUrl(js);
                }
            });
        }
    }

}
