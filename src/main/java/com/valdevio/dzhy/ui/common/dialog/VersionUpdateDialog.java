/*
 * Checks the server for a newer app version and, when one exists, shows a dialog that downloads
 * the APK and offers to install it. check sends the version request, and both its success and
 * error paths go through versionPrompt. versionPrompt either moves a LauncherActivity on to the
 * main screen, shows an optional toast, or shows this dialog with the Version stored in its
 * arguments. Inside the dialog, an update button asks for storage permission, starts
 * VersionUpdateService with the download URL and registers a callback that drives the progress bar
 * and then shows the retry or install panel. The static isDownloading flag and the service's
 * static callback are shared by every dialog instance, and onDestroyView clears the callback.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.PhoneUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.utils.download.FileOpen;
import com.lorrovik.alib.utils.permission.PermissionCallback;
import com.lorrovik.alib.utils.permission.PermissionUtil;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.common.mapper.Version;
import com.valdevio.dzhy.networks.common.request.AccountAppVersionRequest;
import com.valdevio.dzhy.networks.common.response.AccountAppVersionResponse;
import com.valdevio.dzhy.ui.common.activity.LauncherActivity;
import com.valdevio.dzhy.ui.common.service.VersionUpdateService;

import java.io.File;

public class VersionUpdateDialog extends BaseDialog {

    @BindView(R.id.update_version_tv)
    TextView updateVersionTv;
    @BindView(R.id.update_content_tv)
    TextView updateContentTv;
    @BindView(R.id.update_force_tv)
    TextView updateForceTv;
    @BindView(R.id.update_force_ll)
    LinearLayout updateForceLl;
    @BindView(R.id.update_cancel_tv)
    TextView updateCancelTv;
    @BindView(R.id.update_nor_tv)
    TextView updateNorTv;
    @BindView(R.id.update_nor_ll)
    LinearLayout updateNorLl;
    @BindView(R.id.update_progress_bar)
    ProgressBar updateProgressBar;
    @BindView(R.id.update_progress_tv)
    TextView updateProgressTv;
    @BindView(R.id.update_progress_ll)
    LinearLayout updateProgressLl;
    @BindView(R.id.update_retry_tv)
    TextView updateRetryTv;
    @BindView(R.id.update_retry_ll)
    LinearLayout updateRetryLl;
    @BindView(R.id.update_over_tv)
    TextView updateOverTv;
    @BindView(R.id.update_over_ll)
    LinearLayout updateOverLl;
    @BindView(R.id.install_ll)
    LinearLayout installLl;

    /**
     * Comes from the "version" argument in initData, so the dialog must be created through
     * versionPrompt or given that argument some other way.
     */
    private Version mVersion;
    /**
     * Stays null until the service reports a finished file, so install does nothing before then.
     */
    private File mFile;
    Unbinder unbinder;

    // Once a download has started, further version checks are skipped
    private static boolean isDownloading = false;

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_version_update, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Neither an outside tap nor the back key closes the dialog, so the user has to use one of
        // its buttons.
        setClickOutToDismiss(false);
        setClickBackToDismiss(false);
        // Runs after ButterKnife.bind because initData writes into the bound views; a missing
        // "version" argument makes getTitle throw a NullPointerException.
        initData();
        return v;
    }

    private void initData() {
        mVersion = (Version) getArguments().getSerializable("version");
        updateVersionTv.setText("版本V" + mVersion.getTitle());
        updateContentTv.setText(mVersion.getContent());
        updateOverTv.setText("应用已下载完成，如果安装失败，请尝试在：\n/shiliwuliu/update目录下手动安装");
        // A forced update shows only the force row, while a normal update shows the nor row
        // instead.
        if (mVersion.force()) {
            updateForceLl.setVisibility(View.VISIBLE);
            updateNorLl.setVisibility(View.GONE);
        } else {
            updateForceLl.setVisibility(View.GONE);
            updateNorLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The forced update, normal update and retry buttons all share this handler, so a failed
     * download restarts the same way as the first attempt.
     */
    @OnClick({R.id.update_force_tv, R.id.update_nor_tv, R.id.update_retry_tv})
    public void updateApp(View v) {
        PermissionUtil.with(this)
                .storage()
                .callback(new PermissionCallback() {
                    @Override
                    public void callback(String[] denied_permissions) {
                        // The download starts only when no storage permission was denied;
                        // otherwise a toast asks the user to grant it in the phone settings.
                        if (PermissionUtil.arrayIsEmpty(denied_permissions)) {
                            isDownloading = true;
                            updateForceLl.setVisibility(View.GONE);
                            updateNorLl.setVisibility(View.GONE);
                            updateRetryLl.setVisibility(View.GONE);
                            // Resetting to 0 keeps a retry from showing the percentage left over
                            // from the failed attempt.
                            updateProgressBar.setProgress(0);
                            updateProgressTv.setText("0%");
                            updateProgressLl.setVisibility(View.VISIBLE);

                            final Intent intent = new Intent(getActivity(), VersionUpdateService.class);
                            intent.putExtra("URL", mVersion.getUrl());
                            getActivity().startService(intent);
                            // The callback lives in a static slot on the service, so only the most
                            // recently registered dialog receives progress and completion events.
                            VersionUpdateService.setCallback(new VersionUpdateService.DownloadProgressCallback() {
                                @Override
                                public void onProgress(final int progress) {
                                    // Posted through runOnUiThread so the views are updated on the
                                    // main thread, whichever thread the service reports from.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            updateProgressBar.setProgress(progress);
                                            updateProgressTv.setText(progress + "%");
                                        }
                                    });
                                }

                                @Override
                                public void onOver(final File file) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The service is stopped whether or not the download
                                            // succeeded.
                                            getActivity().stopService(intent);
                                            // A null file means the download failed, and the retry
                                            // row that appears leads back into updateApp.
                                            if (file == null) {
                                                updateRetryLl.setVisibility(View.VISIBLE);
                                                updateProgressLl.setVisibility(View.GONE);
                                            } else {
                                                mFile = file;
                                                installLl.setVisibility(View.VISIBLE);
                                                updateProgressLl.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            ToastUtils.show("请到手机设置中打开示例物流-手机存储权限！");
                        }
                    }
                })
                .request();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick(R.id.update_cancel_tv)
    public void updateCancel(View v) {
        // The launcher screen waits for the outcome of the check, so cancelling there has to move
        // it on to the main screen before the dialog closes.
        if (getActivity() instanceof LauncherActivity) {
            ((LauncherActivity) getActivity()).jumpToMain();
        }
        dismiss();
    }

    @OnClick(R.id.install_ll)
    public void install(View v) {
        if (mFile != null) {
            FileOpen.installAPK(getActivity(), mFile);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the shared callback means later service events no longer reach views that are
        // about to be unbound.
        VersionUpdateService.setCallback(null);
        unbinder.unbind();
    }

    private static void versionPrompt(final Activity activity, final Version version, final boolean toast) {
        // For example, an installed versionCode of 12 against a server version of 12 shows no
        // dialog, while a server version of 13 shows it. A null version, which the error path
        // always passes, counts as already up to date.
        if (version == null || PhoneUtil.getVersionCode(activity) >= version.getVersion()) {
            // A LauncherActivity always moves on; other activities get the toast only when the
            // caller passed toast as true.
            if (activity instanceof LauncherActivity) {
                ((LauncherActivity) activity).jumpToMain();
            } else if (toast) {
                ToastUtils.show("已是最新版本");
            }
        } else {
            VersionUpdateDialog versionUpdateDialog = new VersionUpdateDialog();
            Bundle args = new Bundle();
            args.putSerializable("version", version);
            versionUpdateDialog.setArguments(args);
            // The tag lets the dialog be found in the activity's FragmentManager.
            versionUpdateDialog.show(activity.getFragmentManager(), "VersionUpdateDialog");
        }
    }

    public static void check(final Activity activity, final boolean toast) {
        // With a null activity or a download already flagged, no request is sent and versionPrompt
        // is not called, so a LauncherActivity is not moved on in that case.
        if (activity != null && !isDownloading) {
            AccountAppVersionRequest request = new AccountAppVersionRequest();
            NetWork.request(activity, request, new OnSuccessCallback() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            AccountAppVersionResponse res = (AccountAppVersionResponse) response;
                            versionPrompt(activity, res.getData(), toast);
                        }
                    }
                    , new OnErrorCallback() {
                        @Override
                        public void onError(BaseResponse response) {
                            // A failed request is handled the same as having no newer version.
                            versionPrompt(activity, null, toast);
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets PermissionUtil call the PermissionCallback that updateApp
        // registered.
        PermissionUtil.handleResult(requestCode, permissions, grantResults);
    }
}
