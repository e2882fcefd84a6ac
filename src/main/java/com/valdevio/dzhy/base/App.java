package com.valdevio.dzhy.base;

import com.lorrovik.alib.base.BaseApplication;

/**
 * 应用入口
 */
public class App extends BaseApplication {

    @Override
    public void onCreate() {
        // This runs once per process start, so every relaunch begins with the token and user info
        // last saved.
        super.onCreate();
        // 恢复上次的登录状态
        User.INSTANCE.restore();
    }

    /**
     * Prepares sharing before the first share (called once the user accepted the agreement).
     * Umeng share is not on the class path yet, so there is nothing to set up here.
     */
    public static void initUShare() {
    }
}
