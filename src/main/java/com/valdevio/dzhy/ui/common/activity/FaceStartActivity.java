/*
 * Compares a live face photo against the front ID-card image and, on a match, stores a flag in
 * shared preferences and opens UpdatePhoneActivity. initData downloads the image named by the
 * "front_img" extra into the app's private img folder and sets hasIDCardFace when the download
 * reports code 0. faceCheckStart picks a timestamped path for the live photo. Each onResume checks
 * that file, and once both images are present, startFaceDetect sends both paths to AuthService.
 * The result is shown in a dialog on the UI thread.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.dialog.NetLoading;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptDialog;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.SharePreUtil;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.common.service.AuthService;
import com.valdevio.dzhy.utils.OkHttpDownloadFile;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FaceStartActivity extends BaseActivity {

    /**
     * Set only by the download callback in initData and never cleared, so once true it stays true
     * for this activity instance.
     */
    boolean hasIDCardFace;
    boolean hasLiveFace;
    String idCardFacePath = "";
    /**
     * Stays empty until faceCheckStart runs, and while it is empty onResume skips the file check.
     */
    String liveFacePath = "";
    NetLoading netLoading = NetLoading.getInstance();

    /**
     * Sets the inherited statusBarIsLight flag at construction, before any lifecycle callback
     * runs.
     */
    public FaceStartActivity() {
        statusBarIsLight = true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_face_start);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume so that a file which has since been removed or emptied is not
        // treated as a capture.
        hasLiveFace = false;
        if (!TextUtils.isEmpty(liveFacePath)) {
            File liveFaceFile = new File(liveFacePath);
            // getSaveFile creates an empty file, so a path that was just chosen reads 0 bytes and
            // fails this test; a 2048-byte photo passes it.
            if (liveFaceFile != null && liveFaceFile.exists() && liveFaceFile.length() > 1024) {
                hasLiveFace = true;
            }
        }
        // If the ID-card download finishes after this check, detection waits until a later
        // onResume.
        if (hasLiveFace && hasIDCardFace) {
            startFaceDetect();
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without the extra, idCardFacePath stays empty and hasIDCardFace stays false, so
        // startFaceDetect is never reached.
        if (bundle == null || bundle.getString("front_img") == null) return;
        String idCardFaceUrl = bundle.getString("front_img");
        // Uses a fixed name, so each download writes to the same file.
        idCardFacePath = getSaveFile(this, "id_card_front.jpg").getAbsolutePath();
        OkHttpDownloadFile.getInstance().setDownloadCallback(code -> {
            // Any non-zero code leaves hasIDCardFace false.
            if (code == 0)
                hasIDCardFace = true;
        }).downloadFile(idCardFaceUrl, idCardFacePath);
    }

    @Override
    protected void initControl() {
    }

    @Override
    protected void initListener() {
    }

    private void startFaceDetect() {
        // The loading view is hidden at the end of the UI-thread block, after either dialog has
        // been shown.
        netLoading.show(this, "联网验证...");
        AuthService.getAuthFaceMatch(liveFacePath, idCardFacePath, (isMatch, errorMessage) -> {
            // The dialogs and the loading view are touched only from the UI thread, so the service
            // callback is routed through runOnUiThread.
            runOnUiThread(() -> {
                if (isMatch) {
                    SharePreUtil.getInstance().putBoolean("user_indetyfy", true);
                    PromptDialog.get().prompt("验证成功！稍后请输入原手机号和新的手机号后直接进行修改")
                            .yesText("确定")
                            .backToDismiss(false).
                            callback(new OnDialogConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Bundle bundle1 = new Bundle();
                                    // The flag is passed as the string "true" rather than a
                                    // boolean, so the receiver has to read it with getString.
                                    bundle1.putString("face_detect", "true");
                                    JumpIntent.jump(FaceStartActivity.this, UpdatePhoneActivity.class, bundle1);
                                    finish();
                                }
                            }).show(this);
                } else {
                    // Falls back to a generic failure message when the service returns a null or
                    // empty error.
                    String message = TextUtils.isEmpty(errorMessage) ? "验证失败，请确认网络正常并稍后重试！" : errorMessage;
                    PromptDialog.get().prompt(message)
                            .yesText("确定")
                            .backToDismiss(false).
                            callback(new OnDialogConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            }).show(this);
                }
                if (netLoading.isRunning)
                    netLoading.hide();
            });
        });
    }

    @OnClick(R.id.title_back_iv)
    public void titleBack(View view) {
        finish();
    }

    @OnClick(R.id.face_check_start)
    public void faceCheckStart(View view) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // The timestamp is precise to the second, so two taps within the same second produce the
        // same name and reuse the existing file.
        liveFacePath = getSaveFile(this, "LiveFace_" + dateFormat.format(new Date()) + ".jpg").getAbsolutePath();
        Bundle bundle = new Bundle();
        bundle.putString("LiveFace", liveFacePath);
    }

    /**
     * Creates filesDir/img and an empty file with the given name if they are missing, and returns
     * the File whether or not creation succeeded; an IOException is only printed.
     */
    private File getSaveFile(Context context, String mFileName) {
        File file = new File(context.getFilesDir(), "img");
        if (!file.exists()) {
            file.mkdirs();
        }
        File file1 = new File(file, mFileName);
        if (!file1.exists()) {
            try {
                file1.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file1;
    }

}
