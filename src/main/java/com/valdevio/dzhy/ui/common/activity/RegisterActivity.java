/*
 * Registration screen that collects a phone number, an SMS code and a password typed twice, and
 * submits them only once the user has agreed to the terms. The agreed flag is shared state: the
 * checkbox listener sets it, and so does a result from AgreementActivity. AgreementActivity is
 * opened from either link in the agreement text. initView binds the views first, because
 * initContent and initData both use them. On success the server's data decides the next screen. If
 * the data is empty the user goes to LoginActivity. Otherwise the user is logged in through
 * User.INSTANCE and sent to IdentityActivity.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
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
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.request.AccountRegisterRequest;
import com.valdevio.dzhy.networks.common.request.CommonSendSmsRequest;
import com.valdevio.dzhy.networks.common.response.AccountRegisterResponse;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.phone_tv)
    EditText phoneTv;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.code_tv)
    TextView codeTv;
    @BindView(R.id.password_et1)
    EditText passwordEt1;
    @BindView(R.id.password_et2)
    EditText passwordEt2;
    @BindView(R.id.register_bt)
    Button registerBt;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.agreement_rb)
    CheckBox agreementRb;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;

    /**
     * Mirrors the agreement checkbox, and register refuses to submit while it is false. It is set
     * by registerAgreement and also by onActivityResult when the agreement screen reports
     * acceptance.
     */
    private boolean hasAgree = false;

    {
        // Assigned in an instance initializer, so the inherited flag already holds this value
        // before any lifecycle callback runs.
        statusBarIsLight = true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
        // Binding must happen before initContent, which dereferences agreementTv.
        ButterKnife.bind(this);

        initContent();
    }

    @Override
    protected void initControl() {

    }

    private void initContent() {
        // Without LinkMovementMethod the TextView would not deliver touches to the ClickableSpans
        // below.
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Span offsets index this string: characters 7 to 14 are the first 《…》 title and
        // characters 16 to 21 the second. Ranges [7,15) and [16,22) therefore cover exactly those
        // titles, brackets included, while 及 at index 15 stays plain.
        SpannableString spannable = new SpannableString("点击阅读并同意《用户服务协议》及《隐私政策》");
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // This request code tells onActivityResult to submit the registration right after
                // acceptance. The other link uses a different code and only ticks the box.
                JumpIntent.jump(RegisterActivity.this, AgreementActivity.class, C.code.request.agree_agreement_register);
            }
        }, 7, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.theme_color)), 16, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpIntent.jump(RegisterActivity.this, AgreementActivity.class, C.code.request.agree_agreement_see);
            }
        }, 16, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.theme_color)), 7, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementTv.setText(spannable);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        String phone = null;
        if (bundle != null && bundle.getString("phone") != null) {
            phone = bundle.getString("phone");
        }
        if (!TextUtils.isEmpty(phone)) {
            phoneTv.setText(phone);
            // With a prefilled phone, the code request runs automatically 400 ms later.
            // getCheckCode ignores its view argument, so passing codeTv only satisfies the
            // signature.
            codeTv.postDelayed(() -> getCheckCode(codeTv), 400);
        }
    }

    @OnClick(R.id.code_tv)
    public void getCheckCode(View view) {
        String phone = phoneTv.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        } else if (!StringFormatUtil.phoneCheck(phone)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }
        // Disabling the trigger stops duplicate SMS requests while one is in flight. Only the
        // error path re-enables it here; on success codeTv is handed to CountDown.
        codeTv.setClickable(false);
        NetWork.request(this, new CommonSendSmsRequest(phone, 0),
                new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse commonData) {
                        CountDown.with(codeTv).start();
                        ToastUtils.show("验证码已发送");
                    }
                },
                new OnErrorCallback() {
                    @Override
                    public void onError(BaseResponse baseResponse) {
                        codeTv.setClickable(true);
                        // Falls back to a generic failure text when the server message is null or
                        // empty.
                        ToastUtils.show(TextUtils.isEmpty(baseResponse.getMsg()) ? "验证码发送失败" : baseResponse.getMsg());
                    }
                });
    }

    @OnClick(R.id.register_bt)
    public void register(View view) {
        // Checks run in a fixed order: agreement, phone presence and format, code, password
        // presence and strength, then the confirmation match. The first failure shows a toast and
        // aborts, so at most one message appears per tap.
        if (!hasAgree) {
            ToastUtils.show("请同意《用户服务协议》及《隐私政策》");
            return;
        }
        String phone = phoneTv.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        } else if (!StringFormatUtil.phoneCheck(phone)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }
        String code = codeEt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }

        String pass1 = passwordEt1.getText().toString();
        if (TextUtils.isEmpty(pass1)) {
            ToastUtils.show("请输入密码");
            return;
        } else if (!StringFormatUtil.passCheck(pass1)) {
            ToastUtils.show("密码过于简单");
            return;
        }
        String pass2 = passwordEt2.getText().toString();
        if (TextUtils.isEmpty(pass2)) {
            ToastUtils.show("请再次输入密码");
            return;
        } else if (!TextUtils.equals(pass1, pass2)) {
            ToastUtils.show("两次输入的密码不一致");
            return;
        }

        NetWork.request(this, new AccountRegisterRequest(phone, code, pass1),
                new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The cast relies on NetWork returning an AccountRegisterResponse for an
                        // AccountRegisterRequest.
                        AccountRegisterResponse response = (AccountRegisterResponse) baseResponse;
                        ToastUtils.show("注册成功");
                        // An empty data string means the account exists but the user is not signed
                        // in, so they go to the login screen. Non-empty data is passed to
                        // User.INSTANCE.login as-is.
                        if (TextUtils.isEmpty(response.getData())) {
                            JumpIntent.jump(RegisterActivity.this, LoginActivity.class);
                            finish();
                        } else {
                            User.INSTANCE.login(response.getData());
                            JumpIntent.jump(RegisterActivity.this, IdentityActivity.class);
                            finish();
                        }
                    }
                });
    }

    @OnCheckedChanged(R.id.agreement_rb)
    public void registerAgreement(CompoundButton buttonView, boolean isChecked) {
        hasAgree = isChecked;
    }

    @OnClick(R.id.login_tv)
    public void backLogin(View view) {
        JumpIntent.jump(this, LoginActivity.class);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both agreement request codes mark the terms accepted and tick the box. Ticking also
        // fires registerAgreement, which sets the same flag. Only the register request code
        // re-submits; a null view is fine because register never reads it.
        if (resultCode == C.code.result.agree_agreement) {
            hasAgree = true;
            agreementRb.setChecked(true);

            if (requestCode == C.code.request.agree_agreement_register) {
                register(null);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so super's default handling does not run and
        // backToPhoneHome decides what happens instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToPhoneHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
