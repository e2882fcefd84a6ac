/*
 * Creates the app's notification channel and builds and posts notifications through a fluent
 * wrapper around Notification.Builder. On Android O and later, initChannel must run before
 * anything is shown, because Builder posts to the same channel id. Builder picks a normal or
 * big-text layout when it is constructed, and the title and text setters write to the platform
 * builder or to the BigTextStyle depending on that choice. The three click setters all write the
 * content intent, so whichever runs last wins, and show() posts the result under a shared id.
 */
package com.lorrovik.alib.utils.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;

import com.lorrovik.alib.base.C;

public class NotificationUtil {
  public static void initChannel(Context context){
    // Channels only exist from Android O; earlier versions take sound, light and vibration from
    // each notification instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      String channelName = null;
      try { PackageManager pckManager = context.getPackageManager();
        PackageInfo packageInfo = pckManager.getPackageInfo(context.getPackageName(), 0);
        channelName = packageInfo == null?null:packageInfo
            .applicationInfo.loadLabel(pckManager).toString();
      }catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
        channelName = "lanlinghuoyun";
      }
      NotificationManager mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      // This id must match the one given to Notification.Builder in the Builder constructor, or
      // notifications on O and later have no channel to post to.
      NotificationChannel mChannel = new NotificationChannel("lanlinghuoyunchannel_msg", channelName,
          NotificationManager.IMPORTANCE_DEFAULT);
      mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
      mChannel.enableLights(true);
      mChannel.setLightColor(Color.BLUE);
      mChannel.setShowBadge(true);
      mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
      mChannel.enableVibration(true);
      // Re-creating an existing channel id only updates its name; the lights, vibration and
      // visibility already stored by the system are kept.
      mManager.createNotificationChannel(mChannel);
    }
  }
  public static Builder defaultBuilder(Context context) {
    return new Builder(context);
  }
  public static Builder bigStyleBuilder(Context context) {
    return new Builder(context,Builder.bigStyle);
  }
  public static  class  Builder {
    public static final int normalStyle = 0;
    public static final int bigStyle = 1;
    /**
     * Fixed at construction, the setters read this to choose between the platform builder and
     * bigTextStyle, which stays null unless the style is bigStyle.
     */
    int style = normalStyle;
    Context context;
    Notification.Builder builder;
    Notification.BigTextStyle bigTextStyle;

    Builder(Context context) {
      this.context = context;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        builder = new Notification.Builder(context, "lanlinghuoyunchannel_msg");
      } else {
        // Before O there is no channel, so DEFAULT_ALL supplies sound, vibration and lights for
        // each notification.
        builder = new Notification.Builder(context).setDefaults(Notification.DEFAULT_ALL);
      }
      // These defaults are shared by both styles (dismiss on tap, stamp with the creation time),
      // and setPersist and setWhen can override them.
      builder.setAutoCancel(true)
          .setShowWhen(true)
          .setWhen(System.currentTimeMillis());
    }
    Builder(Context context, int style) {
      this(context);
      this.style = style;
      if(style == bigStyle){
        bigTextStyle = new Notification.BigTextStyle();
        builder.setStyle(bigTextStyle);
      }
    }
    public Notification.Builder getNBuilder(){
      return builder;
    }
    public Builder setSmallIcon(int icon){
      builder.setSmallIcon(icon);
      return this;
    }
    /**
     * Takes a string resource id; in big style the title also becomes the summary line.
     */
    public Builder setContentTitle(int title){
      if (style != bigStyle){
        builder.setContentTitle(context.getString(title));
      }else {
        bigTextStyle.setBigContentTitle(context.getString(title));
        bigTextStyle.setSummaryText(context.getString(title));
      }

      return this;
    }
    public Builder setContentTitle(CharSequence title){
      if (style != bigStyle) {
        builder.setContentTitle(title);
      }else {
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.setSummaryText(title);
      }
      return this;
    }
    /**
     * In big style the text goes to the expanded body through bigText, not to the builder's
     * content text.
     */
    public Builder setContentText(int text){
      if (style != bigStyle) {
        builder.setContentText(context.getString(text));
      }else {
        bigTextStyle.bigText(context.getString(text));
      }
      return this;
    }
    public Builder setContentText(CharSequence text){
      if (style != bigStyle) {
        builder.setContentText(text);
      }else {
        bigTextStyle.bigText(text);
      }
      return this;
    }
    public Builder setShowWhen(boolean show){
      builder.setShowWhen(show);
      return this;
    }
    public Builder setWhen(long when) {
      builder.setWhen(when);
      return this;
    }
    /**
     * 通知是否常驻
     */
    public Builder setPersist(boolean persist){
      // Ongoing and auto-cancel are kept opposite: a persistent notification stays after a tap,
      // while a normal one is removed.
      builder.setOngoing(persist);
      builder.setAutoCancel(!persist);
      return this;
    }
    public Builder setContentIntent(PendingIntent content_intent) {
      // A null intent leaves any content intent already set in place.
      if (content_intent != null) {
        builder.setContentIntent(content_intent);
      }
      return this;
    }
    public Builder setClickIntent(Intent click_intent) {
      if (click_intent != null) {
        // Request code 0 with FLAG_UPDATE_CURRENT means a later call for an equivalent intent
        // rewrites the extras of the existing PendingIntent; FLAG_IMMUTABLE is only added from M,
        // where the constant first exists.
        PendingIntent content_intent = PendingIntent.getActivity(context, 0, click_intent, PendingIntent.FLAG_UPDATE_CURRENT
            | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
        builder.setContentIntent(content_intent);
      }
      return this;
    }
    public Builder setClickListener(NotificationClickListener listener,String custom) {
      if (listener != null) {
        try {
          Intent click_intent;
          click_intent = new Intent(context, NotificationClickReceiver.class);
          // NotificationClickReceiver reads back the "model" and "data" keys set here.
          click_intent.putExtra("model", listener);
          click_intent.putExtra("data", custom);
          PendingIntent content_intent = PendingIntent.getBroadcast(context, 0, click_intent, PendingIntent.FLAG_UPDATE_CURRENT
              | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
          // Like setClickIntent and setContentIntent, this replaces the content intent, so the
          // last of the three calls decides what a tap does.
          builder.setContentIntent(content_intent);
        } catch (Throwable e) {
          // Any failure, such as one raised while the listener is serialized for the
          // PendingIntent, is printed, and the builder keeps its previous content intent.
          e.printStackTrace();
        }
      }
      return this;
    }

    public Notification build() {
      return builder.build();
    }

    public void show() {
      NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      // Posts under the id read from C.app.notification_id; NotificationManager replaces a
      // notification already shown with the same id.
      manager.notify(C.app.notification_id, builder.build());
    }
  }
}
