/*
 * Stand-in for Umeng share (com.umeng.umsdk:share-core, an outside share service, not served here).
 * Plain stand-in: share() and open() send nothing anywhere; they keep what they were given (the
 * last one is readable as ShareAction.last) and report onStart, then onResult(platform), to the
 * callback on the main thread. open() stands for the platform panel and picks its first platform.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    /** The last ShareAction that share() or open() ran. */
    public static ShareAction last;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private Object media;
    private String text;
    private SHARE_MEDIA[] displayList;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... displayList) {
        this.displayList = displayList;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        deliver(platform);
    }

    public void open() {
        deliver(displayList != null && displayList.length > 0 ? displayList[0] : null);
    }

    private void deliver(final SHARE_MEDIA target) {
        platform = target;
        last = this;
        // Never calls onError or onCancel; Umeng reports those when sharing fails or is cancelled.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStart(target);
                    callback.onResult(target);
                }
            }
        });
    }

    public Activity getActivity() {
        return activity;
    }

    /** The platform shared to (for open(), the one picked from the display list). */
    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    /** The UMImage or UMWeb given to withMedia, or null. */
    public Object getMedia() {
        return media;
    }

    public String getText() {
        return text;
    }

    public SHARE_MEDIA[] getDisplayList() {
        return displayList;
    }
}
