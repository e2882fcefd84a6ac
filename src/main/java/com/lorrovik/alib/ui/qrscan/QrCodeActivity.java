/*
 * Scans a QR code with ScanActivity's default view and ends with the decoded text as the activity
 * result. On API 23 and up, it asks for the camera permission at creation when not yet granted and
 * sets a waiting flag, so the camera-open failure raised in the meantime does not close the
 * screen. A refusal then goes through the superclass's bug-message-and-exit path. A failed decode
 * shows a toast and restarts the preview instead of ending.
 */
package com.lorrovik.alib.ui.qrscan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.lorrovik.capture.ScanActivity;

/**
 * 扫码界面：用ScanActivity的默认界面扫码，扫到的文字以"qrcode"放进结果Intent返回给调用者
 */
public class QrCodeActivity extends ScanActivity {

    /**
     * 扫码结果在返回Intent中的key，调用方据此读取
     */
    private static final String RESULT_QRCODE = "qrcode";

    /**
     * Request code matched in onRequestPermissionsResult; results for any other request are left
     * to super only.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;

    private boolean waitingForPermission = false;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        if (Build.VERSION.SDK_INT >= 23
                && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            waitingForPermission = true;
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    protected boolean initView() {
        // false: ScanActivity builds its default scan view
        return false;
    }

    @Override
    protected void onScanSuccess(String rawResult, Bundle options) {
        Intent data = new Intent();
        data.putExtra(RESULT_QRCODE, rawResult);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onScanFailed() {
        Toast.makeText(this, "未识别到二维码，请重新扫描", Toast.LENGTH_SHORT).show();
        // Scanning resumes after a 1000 ms delay rather than at once.
        restartPreviewAfterDelay(1000);
    }

    /**
     * While the camera permission is being asked for, opening the camera fails; the screen then
     * waits for the answer instead of closing (it resumes and opens the camera once allowed).
     */
    @Override
    protected void displayFrameworkBugMessageAndExit() {
        if (!waitingForPermission) {
            super.displayFrameworkBugMessageAndExit();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            waitingForPermission = false;
            // An empty result array, which the platform delivers when the request is interrupted,
            // is treated as a refusal; the flag was cleared just before, so the exit is no longer
            // suppressed.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                displayFrameworkBugMessageAndExit();
            }
        }
    }
}
