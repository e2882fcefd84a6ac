/*
 * Runs a once-per-second countdown on a TextView. start saves the view's text, disables it and
 * calls tick. Each tick shows the seconds left with a fixed suffix and reposts itself on a
 * main-thread Handler until the count reaches zero, then restores the saved text and re-enables
 * the view.
 */
package com.lorrovik.alib.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * 60-second countdown for SMS-code buttons: the view is disabled and shows the seconds left, then
 * gets its text back and is enabled again.
 */
public class CountDown {

    private static final int TOTAL_SECONDS = 60;

    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence originalText;
    private int secondsLeft;

    private CountDown(TextView textView) {
        this.textView = textView;
    }

    public static CountDown with(TextView textView) {
        return new CountDown(textView);
    }

    public void start() {
        // A null view makes start do nothing, so tick never touches a null view.
        if (textView == null) {
            return;
        }
        originalText = textView.getText();
        secondsLeft = TOTAL_SECONDS;
        textView.setEnabled(false);
        tick();
    }

    private void tick() {
        // Starting from 60, the view shows 60 down to 1, one value per second; the tick after 1
        // restores it about 60 seconds after start.
        if (secondsLeft <= 0) {
            textView.setText(originalText);
            textView.setEnabled(true);
            return;
        }
        textView.setText(secondsLeft + "秒后重新获取");
        secondsLeft--;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tick();
            }
        }, 1000);
    }
}
