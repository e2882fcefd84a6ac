/*
 * Converts dp to pixels using the context's screen density, rounding to the nearest pixel.
 */
package com.lorrovik.alib.utils;

import android.content.Context;

public class DpUtil {

    /**
     * dp转px，四舍五入
     */
    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds it: 10 dp at density 2.75 gives 27.5 + 0.5, which
        // becomes 28.
        return (int) (dp * density + 0.5f);
    }
}
