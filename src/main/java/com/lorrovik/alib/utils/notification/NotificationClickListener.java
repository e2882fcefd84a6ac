/*
 * Tap callback that is Serializable so it can travel inside a notification's Intent extra.
 */
package com.lorrovik.alib.utils.notification;

import android.content.Context;

import java.io.Serializable;

public interface NotificationClickListener extends Serializable {
  void onClick(Context context, String data);
}
