/*
 * Resets the user's six-character payment password after SMS verification. It shows a masked form
 * of the logged-in user's phone and sends a code to that phone on request. On the next tap, it
 * checks the entered code and password locally and then sends both in a reset request. The screen
 * closes whether the server accepts or rejects the request.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.CountDown;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.request.CommonSendSmsRequest;
import com.valdevio.dzhy.networks.consignor.request.PersonalForgetPayPasRequest;
import com.valdevio.dzhy.networks.consignor.response.PersonalForgetPayPasResponse;

public class IdentityCheckActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_send_authCode)
    TextView tv_send_authCode;

    @BindView(R.id.et_password)
    EditText et_password;

    @BindView(R.id.et_auth_code)
    EditText et_auth_code;

    /**
     * Read once in initData from the logged-in user and reused as the SMS target, so sendAuthCode
     * depends on initData having run.
     */
    private String phone;

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.activity_identity_check);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        phone = User.INSTANCE.getUserInfo().getPhone();
        StringBuffer stringBuffer = new StringBuffer();
        // Keeps the first three and last four characters; for example, "12345678901" becomes "123
        // **** 8901". A phone shorter than four characters throws StringIndexOutOfBoundsException,
        // and a null phone throws NullPointerException.
        stringBuffer.append(phone.substring(0, 3)).append(" **** ").append(phone.substring(phone.length() - 4, phone.length()));
        tv_phone.setText(stringBuffer.toString());
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.tv_send_authCode)
    public void sendAuthCode(View view) {
        // The send-code countdown starts only inside the success callback, so it runs only for a
        // request the server confirmed.
        NetWork.request(this, new CommonSendSmsRequest(phone, 2), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                CountDown.with(tv_send_authCode).start();
                ToastUtils.show("验证码已发送");
            }
        });
    }

    @OnClick(R.id.btn_next)
    public void OnClickNext(View view) {
        // Checks run in order: code present, then password present, then password exactly six
        // characters long. The first failing check shows its message and stops. For example, an
        // empty code is reported even when the password is also empty.
        String authCode = et_auth_code.getText().toString().trim();

        if (TextUtils.isEmpty(authCode)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        String payPasswor = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(payPasswor)) {
            ToastUtils.show("请输入密码");
            return;
        }
        if (payPasswor.length() != 6) {
            ToastUtils.show("密码须为6位数字");
            return;
        }

        NetWork.request(this, new PersonalForgetPayPasRequest(authCode, payPasswor), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                PersonalForgetPayPasResponse res = (PersonalForgetPayPasResponse) response;
                ToastUtils.show("密码重设成功");
                finish();
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse errorResponse) {
                // Unlike a failed local check above, which leaves the screen open, a server error
                // also closes it, so trying again means reopening the screen.
                ToastUtils.show("输入有误，请重新尝试");
                finish();
            }
        });
    }
}
