/*
 * Renders a view into a new white-backed bitmap.
 */
package com.valdevio.dzhy.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public class BitmapUtils {

    /**
     * 把一个已布局的 View 画成图片（白底，大小同 View）
     */
    public static Bitmap viewConversionBitmap(View view) {
        // A view with zero width or height, as before layout, makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
