/*
 * Receives WeChat SDK callbacks. At creation and on every later intent, it passes the intent to
 * the IWXAPI with itself as handler, and the SDK then calls onReq or onResp. Requests that show a
 * message from WeChat are forwarded on the default EventBus as a "jumpToGoodsInfo" event that
 * carries the message's ext info. Responses are only logged by type. Each callback first runs the
 * Umeng parent's version.
 */
package com.valdevio.dzhy.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.valdevio.dzhy.networks.common.mapper.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // api is set only here, and onNewIntent relies on it, so onCreate must run before any new
        // intent arrives.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);

    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to an existing instance go through the same handler, so onReq and
        // onResp fire for them too.
        api.handleIntent(intent, this);

    }

    @Override
    public void onReq(BaseReq req) {
        super.onReq(req);
        // 4: message shown from WeChat
        if (req.getType() == 4 && req instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req showMessageFromWXReq = (ShowMessageFromWX.Req) req;
            String extInfo = showMessageFromWXReq.message.messageExt;
            // Any subscriber on the default EventBus receives the ext string under the
            // "jumpToGoodsInfo" key.
            EventBus.getDefault().post(new MessageEvent("jumpToGoodsInfo", extInfo));
            Log.i("WX", "extInfo=" + extInfo);
        }
    }
    @Override
    public void onResp(BaseResp baseResp) {
        super.onResp(baseResp);
        // Response types other than 1 and 2 are ignored.
        switch (baseResp.getType()) {
            case 1:
                Log.i("WX", "授权回调");
                break;
            case 2:
                Log.i("WX", "分享回调");
                break;
            default:
                break;
        }
    }
}
