/*
 * SMS-code login screen. sendCode validates the phone, disables the send button and requests a
 * login-type code. On success it starts the countdown on that button; on failure it re-enables the
 * button and shows the server's message or a fallback. login checks the phone and code, sends
 * AccountLoginRequest with the code and the flag 1, and passes the token to LoginActivity.enter.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.utils.CountDown;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.common.request.AccountLoginRequest;
import com.valdevio.dzhy.networks.common.request.CommonSendSmsRequest;
import com.valdevio.dzhy.networks.common.response.AccountLoginResponse;

/**
 * Log in with the phone and an SMS code sent for login.
 */
public class PhoneLoginActivity extends BaseActivity {

    private EditText phoneEt;
    private EditText codeEt;
    private TextView sendCodeTv;

    {
        statusBarIsLight = true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_phone_login);
        phoneEt = findViewById(R.id.et_phone);
        codeEt = findViewById(R.id.et_auth_code);
        sendCodeTv = findViewById(R.id.tv_send_authCode);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {
        sendCodeTv.setOnClickListener(v -> sendCode());
        findViewById(R.id.btn_commit).setOnClickListener(v -> login());
    }

    private void sendCode() {
        String phone = LoginActivity.checkedPhone(phoneEt);
        if (phone == null) return;
        // Disabled before the request, so repeated taps cannot ask for several codes while the
        // reply is pending.
        sendCodeTv.setClickable(false);
        NetWork.request(this, new CommonSendSmsRequest(phone, CommonSendSmsRequest.TYPE_SMS_LOGIN), response -> {
            // From here CountDown drives the button. Only the failure path below makes it
            // clickable again directly.
            CountDown.with(sendCodeTv).start();
            ToastUtils.show("验证码已发送");
        }, response -> {
            sendCodeTv.setClickable(true);
            // The server's message is preferred; a null or empty msg falls back to the fixed
            // failure text.
            ToastUtils.show(TextUtils.isEmpty(response.getMsg()) ? "验证码发送失败" : response.getMsg());
        });
    }

    private void login() {
        String phone = LoginActivity.checkedPhone(phoneEt);
        if (phone == null) return;
        String code = codeEt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        // The third argument 1 marks this as a code login, which sets it apart from
        // LoginActivity's request that passes only the phone and password.
        NetWork.request(this, new AccountLoginRequest(phone, code, 1),
                response -> LoginActivity.enter(this, ((AccountLoginResponse) response).getData().getToken()));
    }
}
