/*
 * Stand-in for Baidu OCR (com.baidu.ocr, an outside text-recognition service with a native camera
 * quality model, not served here). Plain stand-in: the access token (nothing to fetch here).
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
