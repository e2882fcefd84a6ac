package com.lorrovik.alib.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorrovik.alib.base.BaseApplication;

/**
 * Short toasts on the application context; may be called from any thread, the toast is shown on
 * the main thread. Empty messages are not shown.
 */
public class ToastUtils {

    public static void show(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Toasts must be made on a looper thread; comparing loopers sends every non-main thread,
        // even one with its own looper, through the main handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The context is read when the post runs, not when show was called.
                    Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
