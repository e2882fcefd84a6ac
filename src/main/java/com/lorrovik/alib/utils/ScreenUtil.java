/*
 * Returns the display's pixel width or height from the context's resources. With a null context it
 * falls back to values stored under "screen_width" and "screen_height", or 1080 and 1920 when none
 * are stored.
 */
package com.lorrovik.alib.utils;

import android.content.Context;

public class ScreenUtil {
    /**
     * 获取屏幕的宽度
     * @param context 上下文
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context){
        if(context == null){
            //没有上下文时读取本地保存的值，默认1080
            return SharePreUtil.getInstance().getInt("screen_width",1080);
        }
        // These metrics follow the current configuration, so width and height swap when the screen
        // rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕的高度
     * @param context 上下文
     * @return 屏幕高度
     */
    public static int getScreenHeight(Context context){
        if (context == null){
            //没有上下文时读取本地保存的值，默认1920
            return SharePreUtil.getInstance().getInt("screen_height",1920);
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
