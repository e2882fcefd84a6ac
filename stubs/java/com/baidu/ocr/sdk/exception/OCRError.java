/*
 * Stand-in for Baidu OCR (com.baidu.ocr, an outside text-recognition service with a native camera
 * quality model, not served here). Plain stand-in: an OCR failure.
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
