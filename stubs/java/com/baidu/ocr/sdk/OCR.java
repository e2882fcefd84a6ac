/*
 * Stand-in for Baidu OCR (com.baidu.ocr, an outside text-recognition service with a native camera
 * quality model, not served here). Plain stand-in: there is no recognition service
 * here. initAccessToken answers a local AccessToken; recognizeIDCard keeps the params it was given
 * (lastParams) and answers, on the main thread, a result that read nothing: image status
 * "unknown", empty name and number.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {

    private static OCR instance;

    /** The params given to the last recognizeIDCard. */
    public IDCardParams lastParams;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(new AccessToken());
            }
        });
    }

    public String getLicense() {
        return "";
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        lastParams = params;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(new IDCardResult(IDCardResult.IMAGE_STATUS_UNKNOWN, "", ""));
            }
        });
    }
}
