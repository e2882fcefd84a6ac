/*
 * Handles text messages from the Tencent XG push service. Each message first updates
 * consignor-side state according to the "action" field in its JSON custom content, then raises a
 * local notification that carries that custom content. Tapping the notification reaches
 * OnNotificationClickListener, which either restarts the app from the launcher or brings the
 * user's role activity forward. The User singleton and App.getBaseActivity() are the state these
 * steps share, and the other base-receiver callbacks are left empty.
 */
package com.valdevio.dzhy.ui.common.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.notification.NotificationClickListener;
import com.lorrovik.alib.utils.notification.NotificationUtil;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.App;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.mapper.MessageEvent;
import com.valdevio.dzhy.networks.common.mapper.UserRole;
import com.valdevio.dzhy.ui.carrier.CarrierActivity;
import com.valdevio.dzhy.ui.common.activity.LauncherActivity;
import com.valdevio.dzhy.ui.common.service.LocationService;
import com.valdevio.dzhy.ui.consignor.MainActivity;
import com.valdevio.dzhy.ui.consignor.goods.operators.base.GoodsOperate;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

import org.greenrobot.eventbus.EventBus;

public class CustomXGPushReceiver extends XGPushBaseReceiver {

    @Override
    public void onRegisterResult(Context context, int i, XGPushRegisterResult xgPushRegisterResult) {

    }

    /**
     * The notification is built for every user role, and also when no user is signed in; only the
     * refresh block above it depends on the role.
     */
    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        Log.e("###", xgPushTextMessage.getContent());
        String customContent = xgPushTextMessage.getCustomContent();
        // A null user info ends the check before getUserRule is called, so signed-out users and
        // non-consignors skip the whole refresh block.
        if (User.INSTANCE.getUserInfo() != null && User.INSTANCE.getUserInfo().getUserRule() == UserRole.CONSIGNOR) {
            MainActivity.refreshUnreadMessageNum();
            // Null or empty custom content skips JSON parsing, and the notification still gets
            // that empty value as its click data.
            if (!TextUtils.isEmpty(customContent)) {
                String action = JSON.parseObject(customContent).getString("action");
                // TextUtils.equals accepts a null action, which matches no branch, so content
                // without an "action" key changes nothing here.
                if (TextUtils.equals(action, "3") || TextUtils.equals(action, "4")) {
                    // 刷新用户信息
                    User.INSTANCE.refresh(new OnSuccessCallback() {
                        @Override
                        public void onSuccess(BaseResponse res) {
                            // EventBus subscribers receive a "mine update" MessageEvent only after
                            // the user refresh succeeds.
                            EventBus.getDefault().post(new MessageEvent("mine update"));
                        }
                    }, new OnErrorCallback() {
                        @Override
                        public void onError(BaseResponse res) {
                            // A failed refresh logs the user out through the current base
                            // activity.
                            User.INSTANCE.logout(App.getBaseActivity());
                        }
                    }, false);
                } else if (TextUtils.equals(action, "1")) {
                    GoodsOperate.needRefresh();
                } else if (TextUtils.equals(action, "2")) {
                    // Catching here keeps the notification below from being skipped; if
                    // OrderOperate.needRefresh throws, uploadLocation is not reached.
                    try {
                        OrderOperate.needRefresh();
                        LocationService.uploadLocation();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        }

        // Content shorter than 18 characters uses the default builder, so a 17-character message
        // gets it and an 18-character one gets the big style; both get the same icon, title, text
        // and click data.
        if (xgPushTextMessage.getContent().length() < 18) {
            NotificationUtil
                    .defaultBuilder(context)
                    .setSmallIcon(R.mipmap.app_icon)
                    .setContentTitle(xgPushTextMessage.getTitle())
                    .setContentText(xgPushTextMessage.getContent())
                    .setClickListener(new OnNotificationClickListener(), customContent)
                    .show();
        } else {
            NotificationUtil
                    .bigStyleBuilder(context)
                    .setSmallIcon(R.mipmap.app_icon)
                    .setContentTitle(xgPushTextMessage.getTitle())
                    .setContentText(xgPushTextMessage.getContent())
                    .setClickListener(new OnNotificationClickListener(), customContent)
                    .show();
        }
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {

    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {

    }

    @Override
    public void onUnregisterResult(Context context, int i) {

    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {

    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {

    }

    public static class OnNotificationClickListener implements NotificationClickListener {
        @Override
        public void onClick(Context context, String data) {
            Intent intent;
            // With no base activity or no signed-in user, the app restarts from the launcher, and
            // CLEAR_TASK together with NEW_TASK discards any existing task.
            if (App.getBaseActivity() == null || User.INSTANCE.getUserInfo() == null) {
                intent = new Intent(context, LauncherActivity.class);
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                Class clazz;
                if (User.INSTANCE.getUserInfo().getUserRule() == UserRole.CONSIGNOR) {
                    clazz = MainActivity.class;
                } else if (User.INSTANCE.getUserInfo().getUserRule() == UserRole.CARRIER) {
                    clazz = CarrierActivity.class;
                } else {
                    // Reached only for roles other than consignor and carrier; the base activity
                    // is non-null here because the first check ruled that case out.
                    clazz = App.getBaseActivity().getClass();
                }
                intent = new Intent(context, clazz);
                // The target activity reads the notification's custom content from the "data"
                // extra.
                intent.putExtra("data", data);
                // NEW_TASK lets the start work from a non-activity context, and REORDER_TO_FRONT
                // reuses a running instance instead of stacking another.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            context.startActivity(intent);
        }
    }

}
