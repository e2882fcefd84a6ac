/*
 * Resizes this relative layout to the window's visible height whenever that height changes,
 * keeping its content above an on-screen keyboard. A global layout listener compares the visible
 * height with the previous value and sets this view's layout height from the root view's height.
 */
package com.lorrovik.alib.views;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class NoStateBarRaletive extends RelativeLayout {
    public NoStateBarRaletive(Context context) {
        super(context);
        mInit();
    }

    public NoStateBarRaletive(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInit();
    }

    public NoStateBarRaletive(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInit();
    }

    private void mInit() {
        // No padding is added for system bars, and clipToPadding false lets children draw into any
        // padding.
        setFitsSystemWindows(false);
        setClipToPadding(false);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                // 获取窗口可见区域
                getWindowVisibleDisplayFrame(r);

                int usableHeightNow;
                if (Build.VERSION.SDK_INT >= 19) {
                    // 4.4+
                    usableHeightNow = r.bottom;
                } else {
                    // 4.4以下，使用可见区域的高度
                    usableHeightNow = r.height();
                }
                // usableHeightPrevious starts at 0, so the first layout pass always resizes.
                if (usableHeightNow != usableHeightPrevious) {
                    int h = getRootView().getHeight();

                    // 当前弹出的键盘高度，基本是大概值
                    int keyboardHeight = h - usableHeightNow;

                    if (keyboardHeight > 0) {
                        // This equals the visible height: a root of 1920 and a visible bottom of
                        // 1100 give 1100.
                        getLayoutParams().height = h - keyboardHeight;
                    } else {
                        getLayoutParams().height = h;
                    }

                    // 请求重新布局
                    requestLayout();
                    // Stored so that when requestLayout triggers this listener again, the heights
                    // match and nothing changes.
                    usableHeightPrevious = usableHeightNow;
                }
            }
        });
    }
    private int usableHeightPrevious;
}
