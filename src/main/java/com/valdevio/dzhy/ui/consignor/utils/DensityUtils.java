package com.valdevio.dzhy.ui.consignor.utils;

import android.content.Context;

import com.lorrovik.alib.utils.DpUtil;

/**
 * dp/px conversion for the consignor screens.
 */
public class DensityUtils {

    /**
     * dp转px，四舍五入（same rounding as DpUtil）
     */
    public static int dip2px(Context context, int dp) {
        // Whole dp only. Rounding is whatever DpUtil applies.
        return DpUtil.dp2px(context, dp);
    }
}
