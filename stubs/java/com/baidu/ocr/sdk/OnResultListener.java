/*
 * Stand-in for Baidu OCR (com.baidu.ocr, an outside text-recognition service with a native camera
 * quality model, not served here). Plain stand-in: the answer of an OCR call.
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
