/*
 * Checks an app-ops permission through reflection on devices from one manufacturer. All other
 * devices, and failed checks, report allowed.
 */
package com.valdevio.dzhy.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;

public class RoomUtil {

    public static final String TAG = "RoomUtil";

    /**
     * Build.MANUFACTURER is compared case-insensitively against one fixed string.
     */
    public static boolean isMIUI() {
        String manufacturer = Build.MANUFACTURER;
        //这个字符串可以自己定义,例如判断华为就填写huawei,魅族就填写meizu
        return "xiaomi".equalsIgnoreCase(manufacturer);
    }

    /**
     * Returns false only on API 23+ when the reflective check gives a mode other than
     * MODE_ALLOWED. If the method lookup or invoke fails, this is logged and the method falls
     * through to true.
     */
    public static boolean isAllowed(Context ctx){
        if (!isMIUI())//如果不是小米返回true
            return true;
        //6.0及以上系统可以判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppOpsManager appOpsMgr = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Method method = appOpsMgr.getClass().getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class});
                // The op code is passed through unchanged. The Object that invoke returns is
                // unboxed to an int mode.
                int result = (int) method.invoke(appOpsMgr, 10021, android.os.Process.myUid(), ctx.getPackageName());
                return result == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                Log.e(TAG,"not support");
            }
        }
        return true;
    }
}
