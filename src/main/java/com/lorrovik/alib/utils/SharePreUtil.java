package com.lorrovik.alib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorrovik.alib.base.BaseApplication;
import com.lorrovik.alib.base.C;

/**
 * App-wide key/value store: the SharedPreferences file C.app.sp_name of the application context.
 */
public class SharePreUtil {

    private static SharePreUtil instance;

    private SharePreUtil() {
    }

    /**
     * synchronized so concurrent first calls create a single instance; the instance holds no state
     * of its own.
     */
    public static synchronized SharePreUtil getInstance() {
        if (instance == null) {
            instance = new SharePreUtil();
        }
        return instance;
    }

    /**
     * Looked up on every call, so it always belongs to the current application context.
     */
    private SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(C.app.sp_name, Context.MODE_PRIVATE);
    }

    /**
     * 没有保存时返回""
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void putString(String key, String value) {
        // apply makes the value readable at once and writes the file in the background.
        sp().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        // A key saved with another type makes the read throw instead of returning def.
        return sp().getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * 没有保存时返回0
     */
    public int getInt(String key) {
        // A stored 0 and a missing key both read as 0.
        return sp().getInt(key, 0);
    }

    public int getInt(String key, int def) {
        return sp().getInt(key, def);
    }
}
