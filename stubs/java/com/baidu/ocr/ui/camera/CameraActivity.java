/*
 * Stand-in for Baidu OCR (com.baidu.ocr, an outside text-recognition service with a native camera
 * quality model, not served here). Plain stand-in: the ID-card camera screen. There
 * is no camera here, so it takes no photo: it finishes at once with RESULT_CANCELED and leaves the
 * output file (KEY_OUTPUT_FILE_PATH) as it was.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String KEY_NATIVE_MANUAL = "nativeEnableManual";

    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
