package com.lorrovik.alib.ui.magnifier.view;

import android.graphics.RectF;
import android.widget.ImageView;

/**
 * Where an image is on screen: the view's rectangle, the rectangle the picture is drawn in, its
 * scale type and rotation. PhotoView animates from/to such a snapshot.
 */
public class Info {
    /** 控件在屏幕上的位置 */
    final RectF mRect = new RectF();
    /** 图片在屏幕上的显示位置 */
    final RectF mImgRect = new RectF();
    /**
     * Both rectangles are screen coordinates, copied from the arguments, so later changes to those
     * RectFs don't reach the snapshot.
     */
    final ImageView.ScaleType mScaleType;
    /**
     * Rotation in degrees; 0 for snapshots of a plain ImageView.
     */
    final float mDegrees;

    Info(RectF rect, RectF imgRect, ImageView.ScaleType scaleType, float degrees) {
        mRect.set(rect);
        mImgRect.set(imgRect);
        mScaleType = scaleType;
        mDegrees = degrees;
    }
}
