package com.valdevio.dzhy.ui.common.activity;

import android.os.Bundle;

import com.lorrovik.alib.base.BaseActivity;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.ui.common.dialog.AgreementDialog;
import com.valdevio.dzhy.ui.common.dialog.VersionUpdateDialog;

/**
 * Start screen: asks for consent (AgreementDialog), then checks for a new version
 * (VersionUpdateDialog); each ends in jumpToMain(), and the second call routes by the user's role.
 */
public class LauncherActivity extends BaseActivity {

    private boolean versionChecked = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Stops here when launcherRepeatCheck returns true, and the layout is not set.
        if (launcherRepeatCheck()) return;
        setContentView(R.layout.activity_launcher);
    }

    @Override
    protected void initData() {
        AgreementDialog.show(this);
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * After consent the version is checked; after the check the user's session and role pick the
     * next screen.
     */
    public void jumpToMain() {
        // The first call comes after consent and starts the version check. The flag makes the
        // second call route instead of checking again.
        if (!versionChecked) {
            versionChecked = true;
            VersionUpdateDialog.check(this, false);
            return;
        }
        User.INSTANCE.checkUserRole(this);
        // Finished so that Back does not return to the start screen.
        finish();
    }
}
