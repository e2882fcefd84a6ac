/*
 * Stand-in for Umeng share (com.umeng.umsdk:share-core, an outside share service, not served here).
 * Plain stand-in: an image to share; keeps its source (a resource id, a URL or a Bitmap) and the
 * details set on it.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public enum CompressStyle {
        /**
         * Umeng's CompressStyle also has QUALITY.
         */
        SCALE
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final Object source;
    private UMImage thumb;
    private String title;
    private String description;

    public UMImage(Context context, int resId) {
        this.source = resId;
    }

    public UMImage(Context context, String url) {
        this.source = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.source = bitmap;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The Integer resource id, String URL or Bitmap the image was made from. */
    public Object getSource() {
        return source;
    }

    public UMImage getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
