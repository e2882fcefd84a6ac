/*
 * Password login screen. login validates the phone through checkedPhone and requires a non-empty
 * password before it sends AccountLoginRequest. On success, enter stores the token, reloads the
 * user and routes by role. checkedPhone and enter are static and package-visible, so
 * PhoneLoginActivity reuses the same phone validation and the same post-login path.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.request.AccountLoginRequest;
import com.valdevio.dzhy.networks.common.response.AccountLoginResponse;

/**
 * Log in with phone and password; links to register, forgotten password, SMS-code login and the
 * bound phone's change.
 * Logout hands over a "msg" extra, shown once.
 */
public class LoginActivity extends BaseActivity {

    private EditText phoneEt;
    private EditText passwordEt;

    {
        // Set in an instance initializer, so it is in place before onCreate runs.
        statusBarIsLight = true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        phoneEt = findViewById(R.id.et_phone);
        passwordEt = findViewById(R.id.et_password);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // TextUtils.isEmpty covers both a missing key (null) and an empty string, so either case
        // skips the toast.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("msg"))) {
            ToastUtils.show(bundle.getString("msg"));
        }
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {
        findViewById(R.id.btn_commit).setOnClickListener(v -> login());
        findViewById(R.id.tv_register).setOnClickListener(v -> JumpIntent.jump(this, RegisterActivity.class));
        findViewById(R.id.tv_forget_password).setOnClickListener(v -> JumpIntent.jump(this, ForgetActivity.class));
        findViewById(R.id.tv_sms_login).setOnClickListener(v -> JumpIntent.jump(this, PhoneLoginActivity.class));
        findViewById(R.id.tv_update_phone).setOnClickListener(v -> JumpIntent.jump(this, UpdatePhoneActivity.class));
    }

    private void login() {
        String phone = checkedPhone(phoneEt);
        // checkedPhone has already shown the reason, so login simply stops here.
        if (phone == null) return;
        // The password is not trimmed, so input made only of spaces passes the emptiness check
        // below.
        String password = passwordEt.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入密码");
            return;
        }

        // The cast relies on the success callback getting the AccountLoginResponse for this
        // request. getData().getToken() supplies the token that enter needs.
        NetWork.request(this, new AccountLoginRequest(phone, password),
                response -> enter(this, ((AccountLoginResponse) response).getData().getToken()));
    }

    /**
     * The phone typed in, or null after telling what is wrong with it (shared with
     * PhoneLoginActivity).
     */
    static String checkedPhone(EditText phoneEt) {
        String phone = phoneEt.getText().toString();
        // Empty input is reported first, so the format message appears only when something was
        // actually typed.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return null;
        } else if (!StringFormatUtil.phoneCheck(phone)) {
            ToastUtils.show("手机号码格式不正确");
            return null;
        }
        return phone;
    }

    /**
     * Keeps the session, loads the user and routes by role (shared with PhoneLoginActivity).
     */
    static void enter(BaseActivity activity, String token) {
        // The token is handed to User before the reload below is started.
        User.INSTANCE.login(token);
        User.INSTANCE.refresh(response -> {
            User.INSTANCE.checkUserRole(activity);
            // The login screen closes only after the user reload succeeds and checkUserRole has
            // started the next screen. Until then the user can retry from here.
            activity.finish();
        }, null, true);
    }
}
