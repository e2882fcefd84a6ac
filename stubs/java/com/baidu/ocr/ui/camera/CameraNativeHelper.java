/*
 * Stand-in for Baidu OCR (com.baidu.ocr, an outside text-recognition service with a native camera
 * quality model, not served here). Plain stand-in: there is no native quality model
 * to load, so init has nothing to do and reports no error; release has nothing to free.
 */
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
    }

    public static void release() {
    }
}
