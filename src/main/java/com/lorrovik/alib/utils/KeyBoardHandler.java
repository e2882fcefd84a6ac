/*
 * Watches the Activity's content view for large changes in its bottom edge and reports them as
 * soft keyboard show and hide events to listeners. The constructor switches the window to
 * adjustResize so that the keyboard shrinks the layout. It then sets a threshold of one third of
 * the screen height and attaches a layout-change listener. Each instance made by with() keeps its
 * own listener list, which that layout callback walks in insertion order, and each call to with()
 * attaches one more layout listener.
 */
package com.lorrovik.alib.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

/**
 * 检测软键盘的显示状态
 */
public class KeyBoardHandler {

    /**
     * Threshold in pixels, e.g. 640 on a screen 1920 pixels high, so only a change of the content
     * bottom larger than 640 counts.
     */
    private int keyHeight = 0;

    private ArrayList<OnKeyBoardMoveListener> onKeyBoardMoveListenerArrayList;

    private KeyBoardHandler(Activity activity){
        //额外添加adjustResize，使软键盘弹出时布局高度发生变化
        if(activity.getWindow().getAttributes().softInputMode==0){
            // A mode of 0 has no state or adjust flags to keep, so adjustResize is set alone.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }else{
            // Existing state flags are kept. An adjust mode already set is cleared and replaced
            // by adjustResize.
            activity.getWindow().setSoftInputMode((activity.getWindow().getAttributes().softInputMode
                    & ~WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        onKeyBoardMoveListenerArrayList=new ArrayList<>();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        //屏幕的高度
        int displayHight = displayMetrics.heightPixels;
        //判定软键盘弹出/收起的阈值：屏幕高度的三分之一
        keyHeight=displayHight/3;
        // This class never removes the listener, so it and this instance stay attached as long as
        // the content view.
        activity.findViewById(android.R.id.content).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //高度变化超过阈值时认为软键盘弹出或收起
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
                    for (OnKeyBoardMoveListener onKeyBoardMoveListener : onKeyBoardMoveListenerArrayList) {
                        if (onKeyBoardMoveListener != null)
                            try {
                                // A listener that throws has its stack trace printed, and the loop
                                // goes on to the next listener.
                                onKeyBoardMoveListener.onKeyBoardShow();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    }
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
                    for (OnKeyBoardMoveListener onKeyBoardMoveListener : onKeyBoardMoveListenerArrayList) {
                        if (onKeyBoardMoveListener != null)
                            try {
                                onKeyBoardMoveListener.onKeyBoardHide();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    }
                }
            }
        });
    }

    public static KeyBoardHandler with(Activity activity) {
        return new KeyBoardHandler(activity);
    }

    /**
     * Null is ignored, but duplicates are not, so a listener added twice is called twice per
     * event.
     */
    public void addOnKeyBoardMoveListener(OnKeyBoardMoveListener onKeyBoardMoveListener) {
        if (onKeyBoardMoveListener != null)
            onKeyBoardMoveListenerArrayList.add(onKeyBoardMoveListener);
    }

    /**
     * ArrayList.remove drops only the first matching entry.
     */
    public void removeOnKeyBoardMoveListener(OnKeyBoardMoveListener onKeyBoardMoveListener) {
        if (onKeyBoardMoveListener != null)
            onKeyBoardMoveListenerArrayList.remove(onKeyBoardMoveListener);
    }

    public interface OnKeyBoardMoveListener {

        void onKeyBoardShow();

        void onKeyBoardHide();
    }
}
