/*
 * Stand-in for Umeng share's WeChat callback activity (com.umeng.umsdk:share-wx, an outside share
 * service, not served here). Plain stand-in: an Activity base for wxapi.WXEntryActivity; with no
 * Umeng share in flight there is nothing to pass WeChat's requests and answers on to.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
