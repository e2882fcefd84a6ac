/*
 * Shows a service or news detail page in a plain WebView, chosen by an id and a type passed in the
 * launching intent. initView installs the layout, binds views and configures the WebView. initData
 * turns type 1 into the page's banner view and type 2 into its service view of the same web
 * address, and closes the screen with a toast for anything else. initControl attaches a
 * WebViewClient that shows the shared NetLoading dialog while a page loads and hides it again when
 * the load finishes or fails.
 */
package com.valdevio.dzhy.ui.consignor.server.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.dialog.NetLoading;
import com.lorrovik.alib.ui.web.WebPageUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;

/**
 * 新闻详情页
 */
public class ServerNewsDetail2Activity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.close_view)
    View closeView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_server_news_detail2);
        ButterKnife.bind(this);
        // Passing the same flag as value and mask sets only the hardware acceleration bit and
        // leaves the window's other flags as they were.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        WebPageUtil.initWebSettings(webView);
        // Set after the shared helper so this cache mode replaces any mode the helper chose;
        // LOAD_DEFAULT serves valid cached copies and fetches from the network otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    @Override
    protected void initData() {
        // A missing extra reads as 0, so an absent id or type fails the check below. For example,
        // id=15 and type=2 load the service view with id=15.
        int id = getIntent().getIntExtra("id", 0);
        int type = getIntent().getIntExtra("type", 0);
        if (id <= 0 || type <= 0) {
            ToastUtils.show("获取新闻信息失败");
            finish();
        } else {
            // Only 1 and 2 are accepted; a type of 3 passes the positive check above but still
            // reaches the final else and closes the screen.
            if (type == 1) {
                webView.loadUrl("https://www.freight-app.example/h5/#/serviceDetail?id=" + id + "&view=banner");
            } else if (type == 2) {
                webView.loadUrl("https://www.freight-app.example/h5/#/serviceDetail?id=" + id + "&view=service");
            } else {
                ToastUtils.show("获取新闻信息失败");
                finish();
            }
        }
    }

    @Override
    protected void initControl() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown again on every navigation start; both callbacks below hide it, so a load
                // that ends in an error also clears the dialog.
                NetLoading.getInstance().show(ServerNewsDetail2Activity.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                NetLoading.getInstance().hide();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload is also called for failed subresources such as images, so the
                // dialog can be hidden while the main page is still loading.
                super.onReceivedError(view, request, error);
                NetLoading.getInstance().hide();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Reached through the binding's debounced click listener on the close view.
     */
    @OnClick(R.id.close_view)
    public void close(View view) {
        finish();
    }
}
