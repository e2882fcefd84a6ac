/*
 * Holds process-wide static references. onCreate stores the application as both context and
 * application, then initializes notification channels, the crash handler, the network layer and
 * the browser kernel SDK. BaseActivity.onResume calls setBaseActivity, so getBaseActivity returns
 * the most recently resumed screen.
 */
package com.lorrovik.alib.base;

import android.app.Application;
import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.utils.CrashHandler;
import com.lorrovik.alib.utils.notification.NotificationUtil;

public class BaseApplication extends Application {

    private static Context context;
    private static BaseApplication mApplication;
    private static BaseActivity baseActivity;

    @Override
    public void onCreate() {
        // The static references are assigned right after super.onCreate, before the other setup
        // calls run.
        super.onCreate();
        //设置全局上下文为自身
        context = this;
        //全局application
        mApplication=this;
        //初始化通知频道
        NotificationUtil.initChannel(this);
        //捕获未捕捉异常
        CrashHandler.init();
        //网络框架
        NetWork.init();
        //开启Tencent x5浏览器内核
        QbSdk.initX5Environment(this, null);
    }

    /**
     * 获取全局上下文,强烈建议只在base中使用，其余的Activity等必须继承base
     */
    public static Context getContext() {
        return BaseApplication.context;
    }

    /**
     * 获取全局Application
     */
    public static Application getApplication(){
        return mApplication;
    }

    /*******************BaseActivity相关*************************/
    /**
     * 获取最顶层的BaseActivity
     */
    public static BaseActivity getBaseActivity() {
        return baseActivity;
    }

    /**
     * 设置最顶层的BaseActivity
     */
    public static void setBaseActivity(BaseActivity base_activity) {
        // The reference changes only on the next call; nothing here clears it when that screen
        // pauses or finishes.
        baseActivity = base_activity;
    }


}
