/*
 * Settings screen that shows a fixed version label, hides its debug section and handles four row
 * clicks. The rows open the about page, open the agreement page with a request code, log the user
 * out through User.INSTANCE, and post a local test notification. Each click method is wired by the
 * matching binding class.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.notification.NotificationUtil;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.ui.common.activity.AgreementActivity;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.debug_ll)
    LinearLayout debugLl;
    @BindView(R.id.environment_tv)
    TextView environmentTv;
    @BindView(R.id.base_url_tv)
    TextView baseUrlTv;
    @BindView(R.id.debug_code_tv)
    TextView debugCodeTv;
    private String aboutUs;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        versionTv.setText("2.5.3");
        // GONE also frees the section's space in the layout; this class sets no text on
        // environmentTv, baseUrlTv or debugCodeTv.
        debugLl.setVisibility(View.GONE);
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.about_us_ll)
    public void aboutUs(View view) {
        JumpIntent.jump(this, AboutUsActivity.class);
    }

    @OnClick(R.id.agreement_ll)
    public void seeAgreement(View view) {
        JumpIntent.jump(this, AgreementActivity.class, C.code.request.agree_agreement_see_simple);
    }

    @OnClick(R.id.logout_bt)
    public void logout(View view) {
        // Logout is handed entirely to the User singleton, with this activity as context.
        User.INSTANCE.logout(this);
    }


    @OnClick(R.id.test_notification_ll)
    public void testNotification(View view) {
        // Builds on the library's default builder with the app icon and a fixed title and body,
        // then posts the notification with show().
        NotificationUtil.defaultBuilder(this)
                .setSmallIcon(R.mipmap.app_icon)
                .setContentTitle("测试通知")
                .setContentText("测试通知内容测试通知内容测试通知内容测试通知内容测试通知内容测试通知内容测试通知内容测试通知内容测试通知内容")
                .show();


    }

}
