/*
 * Runs the tap callback that setClickListener stored in the notification's intent, passing it the
 * context and the "data" extra; a missing listener is ignored.
 */
package com.lorrovik.alib.utils.notification;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

@SuppressLint("UnsafeProtectedBroadcastReceiver")
public class NotificationClickReceiver extends BroadcastReceiver {
  public static final String ACTION = "com.lorrovik.alib.utils.notification.CLICK";
  @Override
  public void onReceive(Context context, Intent intent) {
    // Failures such as a bad cast or a deserialization error are printed and swallowed, so the
    // broadcast never throws.
    try {
      NotificationClickListener listener =
          (NotificationClickListener) intent.getSerializableExtra("model");
      String data = intent.getStringExtra("data");
      if (listener != null)
        listener.onClick(context, data);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }
}
