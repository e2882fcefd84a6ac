/*
 * Small device helpers: hiding the soft keyboard for a window token, a one-line device description
 * that CrashHandler writes into crash logs, the app's versionCode, and opening the dialer.
 */
package com.lorrovik.alib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

public class PhoneUtil {

    /**
     * 关闭软键盘
     */
    public static void closeKeyBoard(Activity activity, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a token, such as for a view not yet attached, there is no window to hide the
        // keyboard from, so the call is skipped.
        if (imm != null && windowToken != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * 设备信息，如 "Xiaomi MI 9,Android 10,SDK 29"
     */
    public static String createEquipmentInfo() {
        return Build.BRAND + " " + Build.MODEL + ",Android " + Build.VERSION.RELEASE + ",SDK " + Build.VERSION.SDK_INT;
    }

    /**
     * 当前应用的versionCode，获取失败时为0
     */
    public static int getVersionCode(Activity activity) {
        try {
            // A flags value of 0 fetches no extra package details; only the version code is read.
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 打开拨号界面并填入号码
     */
    public static void goCall(Activity activity, String number) {
        // ACTION_DIAL only fills in the dialer and never places the call. The number is appended
        // as given, so "123" becomes "tel:123".
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        activity.startActivity(intent);
    }
}
