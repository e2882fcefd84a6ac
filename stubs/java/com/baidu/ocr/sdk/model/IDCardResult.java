/*
 * Stand-in for Baidu OCR (com.baidu.ocr, an outside text-recognition service with a native camera
 * quality model, not served here). Plain stand-in: what was read from an ID card photo (image status and words).
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    /** Baidu's image status for a photo whose card could not be judged. */
    public static final String IMAGE_STATUS_UNKNOWN = "unknown";

    private final String imageStatus;
    private final String name;
    private final String idNumber;

    public IDCardResult(String imageStatus, String name, String idNumber) {
        this.imageStatus = imageStatus;
        this.name = name;
        this.idNumber = idNumber;
    }

    public String getImageStatus() {
        return imageStatus;
    }

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }
}
