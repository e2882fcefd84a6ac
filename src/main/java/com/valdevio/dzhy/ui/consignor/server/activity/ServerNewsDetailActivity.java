/*
 * Shows the same service detail page as the plain WebView screen, but inside the X5CoreWebActivity
 * base class. The base class calls beforeWebPagePrepare to install the custom layout, then
 * onWebPagePrepared. That method shows a loading dialog, registers a listener that hides the
 * dialog when a load ends, sets up the error view, and loads the banner view for type 1 or the
 * service view for type 2. Invalid extras close the screen with a toast.
 */
package com.valdevio.dzhy.ui.consignor.server.activity;

import android.view.View;
import android.webkit.WebSettings;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.networks.dialog.NetLoading;
import com.lorrovik.alib.ui.web.interfaces.OnLoadOverListener;
import com.lorrovik.alib.ui.web.x5web.X5CoreWebActivity;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;

/**
 * 新闻详情页
 */
public class ServerNewsDetailActivity extends X5CoreWebActivity {

    @Override
    protected void beforeWebPagePrepare() {
        // Runs before the web page is prepared, so the custom layout and its container are in
        // place first.
        setCustomLayout(R.layout.activity_server_news_detail, R.id.container_fl);
    }

    @Override
    protected void onWebPagePrepared() {
        // Shown before any load starts; the listener hides it each time the base class reports a
        // load is over, whether or not there was an error.
        NetLoading.getInstance().show(this);
        addOnLoadOverListener(new OnLoadOverListener() {
            @Override
            public void onLoadOver(boolean is_first, String error_url) {
                NetLoading.getInstance().hide();
            }
        });
        setErrorViewEasy(R.id.error_parent_ll);

        // Missing extras read as 0 and are rejected by the check below.
        int id = getIntent().getIntExtra("id",0);
        int type = getIntent().getIntExtra("type", 0);
        getWebView().getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        if (id <=0 || type <= 0) {
            ToastUtils.show("获取新闻信息失败");
            finish();
        } else {
            if (type == 1) {
                loadUrl("https://www.freight-app.example/h5/#/serviceDetail?id=" + id + "&view=banner");
                // Binding happens only after a URL is accepted, so the close view is wired only
                // for type 1 or 2; rejected input finishes without binding.
                ButterKnife.bind(this);
            } else if (type == 2) {
                loadUrl("https://www.freight-app.example/h5/#/serviceDetail?id=" + id + "&view=service");
                ButterKnife.bind(this);
            } else {
                ToastUtils.show("获取新闻信息失败");
                finish();
            }
        }



    }

    @Override
    protected boolean onBackDown() {
        // Back closes the screen directly and returns true to the base class.
        finish();
        return true;
    }

    @OnClick(R.id.close_view)
    public void close(View view) {
        finish();
    }
}
