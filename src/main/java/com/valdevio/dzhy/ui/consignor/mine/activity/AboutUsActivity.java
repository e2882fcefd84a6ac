/*
 * Shows the about text in the library's web page activity. It places the web content into its own
 * layout, then fetches the about content from the server and renders the returned HTML.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.web.x5web.X5CoreWebActivity;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.AccountFindAboutRequest;
import com.valdevio.dzhy.networks.consignor.response.AccountFindAboutResponse;

/**
 * 关于我们
 */
public class AboutUsActivity extends X5CoreWebActivity {
    @Override
    protected void beforeWebPagePrepare() {
        // Runs before the page is prepared, so the web content goes into container_fl of
        // activity_about_us.
        setCustomLayout(R.layout.activity_about_us, R.id.container_fl);
    }

    @Override
    protected void onWebPagePrepared() {
        NetWork.request(this, new AccountFindAboutRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {

                AccountFindAboutResponse findAboutResponse = (AccountFindAboutResponse) response;
                // The response data is HTML text, not a URL. It is therefore loaded as data, with
                // a null base URL, as text/html in UTF-8.
                AboutUsActivity.this.loadDataWithBaseURL(null, findAboutResponse.getData(), "text/html", "UTF-8", null);
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse errorResponse) {
                AboutUsActivity.this.loadUrl("1");
            }
        }, false);
    }

    @Override
    protected boolean onBackDown() {
        // Back always finishes the activity; returning true reports the key event as handled.
        finish();
        return true;
    }
}
