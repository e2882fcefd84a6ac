/*
 * Closes the activity after 5 minutes without a call to onActivity, but only while the device is
 * on battery. A main-thread Handler holds the delayed finish task, and each call to onActivity
 * removes it and posts it again. The battery broadcast receiver is registered in onResume and
 * removed in onPause. It restarts the timer when the device runs on battery and cancels the timer
 * when it is plugged in. onPause also cancels the timer, so a paused screen is never finished by
 * it.
 */
package com.lorrovik.capture;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Finishes the scan screen after five minutes without a decode while the phone runs on battery,
 * so a forgotten scanner does not keep the camera on.
 */
public class InactivityTimer {
    /**
     * 5 × 60 × 1000 = 300000 ms.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BroadcastReceiver powerStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // 0 means the phone is on battery
                boolean onBatteryNow = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <= 0;
                if (onBatteryNow) {
                    InactivityTimer.this.onActivity();
                } else {
                    // While charging, no finish is pending until the next battery broadcast on
                    // battery or the next onActivity.
                    cancel();
                }
            }
        }
    };
    private final Runnable finishTask = new Runnable() {
        @Override
        public void run() {
            activity.finish();
        }
    };
    private boolean registered;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        // The countdown starts at construction, before any battery state is known.
        onActivity();
    }

    public synchronized void onActivity() {
        cancel();
        // Removing first keeps at most one finish task pending.
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    public synchronized void onPause() {
        cancel();
        if (registered) {
            // The registered flag keeps onPause and onResume balanced when either is called twice.
            activity.unregisterReceiver(powerStatusReceiver);
            registered = false;
        }
    }

    public synchronized void onResume() {
        if (!registered) {
            // The battery broadcast is sticky, so the current power state reaches the receiver
            // right after registration.
            activity.registerReceiver(powerStatusReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            registered = true;
        }
        onActivity();
    }

    public void shutdown() {
        cancel();
    }

    private synchronized void cancel() {
        handler.removeCallbacks(finishTask);
    }
}
