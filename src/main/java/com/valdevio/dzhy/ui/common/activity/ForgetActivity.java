/*
 * Resets an account password by phone number. getCheckCode requests an SMS code for the entered
 * number. confirm validates the phone, the code and two password entries, sends the reset request,
 * and closes the screen on success. initData chooses the title from the request code the activity
 * was started with, and both cases run the same flow. The view fields are filled by ButterKnife in
 * initView, so they are null before it runs.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.CountDown;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.TextImage;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.common.request.AccountForgetPasswordRequest;
import com.valdevio.dzhy.networks.common.request.CommonSendSmsRequest;

public class ForgetActivity extends BaseActivity {

    @BindView(R.id.m_title)
    TitleView mTitle;
    @BindView(R.id.phone_tv)
    EditText phoneTv;
    @BindView(R.id.code_ti)
    TextImage codeTi;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.password_et1)
    EditText passwordEt1;
    @BindView(R.id.password_et2)
    EditText passwordEt2;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The request code defaults to 0 when absent; only password_modify gives the modify title,
        // and every other value shows the forgot-password title.
        if (JumpIntent.getRequestCode(this, 0) == C.code.request.password_modify) {
            mTitle.setTitle("修改密码");
        } else {
            mTitle.setTitle("忘记密码");
        }
    }

    @Override
    protected void initControl() {
    }

    @Override
    protected void initListener() {
    }

    @OnClick(R.id.code_ti)
    public void getCheckCode(View view) {
        String phone = phoneTv.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (!StringFormatUtil.phoneCheck(phone)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }
        // Disabled while the request is in flight to block repeat sends; the error path re-enables
        // it, and the success path hands the view to CountDown.
        codeTi.setClickable(false);
        NetWork.request(this, new CommonSendSmsRequest(phone, 1),
                new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        CountDown.with(codeTi).start();
                        ToastUtils.show("验证码已发送");
                    }
                }, new OnErrorCallback() {
                    @Override
                    public void onError(BaseResponse error) {
                        codeTi.setClickable(true);
                        // Uses the server's message when present, otherwise a generic send-failure
                        // text.
                        ToastUtils.show(TextUtils.isEmpty(error.getMsg()) ? "验证码发送失败" : error.getMsg());
                    }
                });
    }

    @OnClick(R.id.confirm_bt)
    public void confirm(View view) {
        // Checks run in order, and the first failure shows its toast and returns, so at most one
        // message appears per tap.
        String phone = phoneTv.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (!StringFormatUtil.phoneCheck(phone)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }
        String codeStr = codeEt.getText().toString();
        if (TextUtils.isEmpty(codeStr)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        String password1 = passwordEt1.getText().toString();
        if (TextUtils.isEmpty(password1)) {
            ToastUtils.show("请输入密码");
            return;
        }
        // The strength rule is whatever StringFormatUtil.passCheck enforces; the second entry is
        // only checked after the first passes it.
        if (!StringFormatUtil.passCheck(password1)) {
            ToastUtils.show("密码过于简单");
            return;
        }

        String password2 = passwordEt2.getText().toString();
        if (TextUtils.isEmpty(password2)) {
            ToastUtils.show("请再次输入密码");
            return;
        }
        // Compares content, not references; the second entry is used only for this local check and
        // is never sent.
        if (!TextUtils.equals(password1, password2)) {
            ToastUtils.show("两次输入的密码不一致");
            return;
        }
        // Only the phone, code and first password are sent, and unlike getCheckCode no error
        // callback is supplied here.
        NetWork.request(this, new AccountForgetPasswordRequest(phone, codeStr, password1), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtils.show("修改成功");
                finish();
            }
        });
    }

}
