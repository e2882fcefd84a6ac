/*
 * Status bar helpers: a white bar with dark icons from API 23, the bar height in pixels with a
 * fallback, a placeholder view sized to that height, and a combined setup for a transparent bar,
 * dark icons and fitsSystemWindows on the content root. Each change is ORed into the decor view's
 * existing system UI flags, so other flags are kept.
 */
package com.lorrovik.alib.utils.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: light (white with dark icons) or transparent status bars, and its height.
 */
public class StatusBarUtil {

    /**
     * 设置状态栏底色白色、字体黑色（API 23起可用）
     *
     * @return 是否设置成功
     */
    public static boolean setStatusBarIsLight(Activity activity) {
        // Below API 23 the window is left untouched and false is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        Window window = activity.getWindow();
        // Translucent status must be cleared and system bar backgrounds enabled for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    /**
     * 状态栏高度(px)
     */
    public static int getStatusBarHeight(Activity activity) {
        // The cast selects the private Context overload rather than calling this method again.
        return getStatusBarHeight((Context) activity);
    }

    private static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the system dimen is absent, which triggers the fallback.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        // The fallback is 24 dp, rounded: at density 3 this is 72 + 0.5, which becomes 72.
        return (int) (24 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 把View的高度设为状态栏高度（状态栏占位）
     */
    public static void setViewToStatusBarHeight(Context context, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int height = getStatusBarHeight(context);
        // A view without layout params gets new ones with MATCH_PARENT width; otherwise only the
        // height changes.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * @param transparent        状态栏透明，界面延伸到状态栏下
     * @param dark_font          状态栏字体黑色（API 23起）
     * @param fits_system_window 界面内容让出状态栏的高度
     */
    public static void initStatusBar(Activity activity, boolean transparent, boolean dark_font, boolean fits_system_window) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Flags are read first and OR-ed, so with both options off the same flags are written
        // back.
        int flags = decorView.getSystemUiVisibility();
        if (transparent) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets content draw under the bar, and LAYOUT_STABLE keeps the
            // insets the same when bars show or hide.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        // dark_font is ignored below API 23.
        if (dark_font && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
        // The first child of android.R.id.content is the layout set by setContentView; if there is
        // none yet, the fits setting is skipped.
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(fits_system_window);
            // Asks for insets to be applied again so the changed fitsSystemWindows takes effect on
            // an already attached view.
            root.requestApplyInsets();
        }
    }
}
