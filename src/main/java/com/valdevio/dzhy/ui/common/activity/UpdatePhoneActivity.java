/*
 * Runs a staged flow for moving an account from its current phone number to a new one, shown as
 * four panels whose visibility is switched as each step succeeds. The normal path checks the
 * original number with the server, verifies an SMS code sent to it, then takes a new number and
 * its own SMS code and submits the change. The "original phone unused" path fetches the account's
 * ID card images, passes both through OkHttpDownloadFile.encryption, and starts a native face
 * check with a server-issued token. A passed check relaunches this activity with a face_detect
 * extra, which opens straight at the new-number panel, while the original number is read back from
 * SharePreUtil.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptDialog;
import com.lorrovik.alib.utils.CountDown;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.SharePreUtil;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.common.mapper.UserIDCard;
import com.valdevio.dzhy.networks.common.request.AccountUpdatePhoneRequest;
import com.valdevio.dzhy.networks.common.request.AccountUserIDCardRequest;
import com.valdevio.dzhy.networks.common.request.AccountVerifyPhoneCodeRequest;
import com.valdevio.dzhy.networks.common.request.AliLiveTokenRequest;
import com.valdevio.dzhy.networks.common.request.CommonSendSmsRequest;
import com.valdevio.dzhy.networks.common.response.AccountUserIDCardResponse;
import com.valdevio.dzhy.networks.common.response.AccountVerifyPhoneCodeResponse;
import com.valdevio.dzhy.networks.common.response.AliLiveTokenResponse;
import com.valdevio.dzhy.utils.OkHttpDownloadFile;

/**
 * Description：更换手机号<br>
 */
public class UpdatePhoneActivity extends BaseActivity {

    /**
     * Original number input, read again by step1, step2_1, step2_2 and step4_2 rather than cached,
     * so editing it between steps changes what later requests send.
     */
    @BindView(R.id.original_phone_et)
    EditText originalPhoneEt;

    /**
     * The four LinearLayout panels (original phone, original code, new phone, new code) form the
     * stages; each step hides the current panel and shows the next one.
     */
    @BindView(R.id.original_phone_layout)
    LinearLayout originalPhoneLayout;

    @BindView(R.id.original_verify_code_layout)
    LinearLayout originalVerifyCodeLayout;

    @BindView(R.id.original_verify_tip_tv)
    TextView originalSendVerifyCodeTipTv;

    /**
     * Acts as the send/resend button for the original number's code; it is made unclickable while
     * a send is in flight and handed to CountDown after a successful send.
     */
    @BindView(R.id.original_send_verify_code_tv)
    TextView originalSendVerifyCodeTv;

    @BindView(R.id.original_verify_code_et)
    EditText originalVerifyCodeEt;

    @BindView(R.id.original_confirm_bt)
    Button originalNextBtn;

    @BindView(R.id.original_verify_code_confirm_bt)
    Button originalVerifyCodeBtn;

    @BindView(R.id.new_phone_layout)
    LinearLayout newPhoneLayout;

    @BindView(R.id.new_phone_et)
    EditText newPhoneEt;

    @BindView(R.id.new_confirm_bt)
    Button newNextBtn;

    @BindView(R.id.new_verify_code_layout)
    LinearLayout newVerifyCodeLayout;

    @BindView(R.id.new_verify_tip_tv)
    TextView newSendVerifyCodeTipTv;

    @BindView(R.id.new_send_verify_code_tv)
    TextView newSendVerifyCodeTv;

    @BindView(R.id.new_verify_code_et)
    EditText newVerifyCodeEt;

    @BindView(R.id.new_verify_code_confirm_bt)
    Button newVerifyCodeBtn;

    /**
     * Hold the results of the two nested encryption callbacks; the inner callback reads
     * idCardFront, so it must already be set by the outer one.
     */
    String idCardFront;
    String idCardBack;

    private boolean hasFaceDetect = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the original-phone panel stays visible after this, making it the starting stage.
        setContentView(R.layout.activity_update_phone);
        ButterKnife.bind(this);

        originalVerifyCodeLayout.setVisibility(View.GONE);
        newPhoneLayout.setVisibility(View.GONE);
        newVerifyCodeLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

        // Needs the views already bound by initView, because it changes panel visibility.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Any non-null face_detect extra skips both original-number panels, not just the value
            // "true"; liveCheckSuccess relaunches with "true".
            if (bundle.getString("face_detect") != null) {
                hasFaceDetect = bundle.getString("face_detect").equals("true");
                originalPhoneLayout.setVisibility(View.GONE);
                originalVerifyCodeLayout.setVisibility(View.GONE);
                newPhoneLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.titleBack)
    public void titleBack(View v) {
        this.finish();
    }

    /**
     * 原手机号无法使用
     *
     * @param v
     */
    @OnClick(R.id.original_phone_unused_tv)
    public void phoneUnused(View v) {
        // Applies the same empty and format checks as step1 before any request is made.
        String phone = originalPhoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请先输入原手机号");
            return;
        } else if (!StringFormatUtil.phoneCheck(phone)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }

        NetWork.request(this, new AccountUserIDCardRequest(phone), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The activity is finished and relaunched after a passed face check, leaving the
                // original-number field blank, so step4_2 falls back to this stored value.
                SharePreUtil.getInstance().putString("user_indetyfy_ori_phone", phone);
                final AccountUserIDCardResponse response = (AccountUserIDCardResponse) baseResponse;
                // The back image is processed only inside the front image's callback, so the two
                // run one after the other and both URLs are ready before the token request.
                OkHttpDownloadFile.getInstance().encryption(response.getData().getIdCardFront(), new OkHttpDownloadFile.Callback() {
                    @Override
                    public void onOver(String url) {
                        Log.d("###", "url1=" + url);
                        idCardFront = url;
                        OkHttpDownloadFile.getInstance().encryption(response.getData().getIdCardBack(), new OkHttpDownloadFile.Callback() {
                            @Override
                            public void onOver(String url) {
                                Log.d("###", "url2=" + url);
                                idCardBack = url;
                                // The returned URLs replace the ones in the response data, so
                                // requestAliLiveToken sends the processed URLs.
                                response.getData().setIdCardFront(idCardFront);
                                response.getData().setIdCardBack(idCardBack);
                                requestAliLiveToken(response.getData());
                            }
                        });
                    }
                });
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                // Code "10001" leads to the register prompt; every other error shows the same
                // appeal toast.
                if (baseResponse.getCode().equals("10001")) {
                    noticeToRegister(phone);
                } else {
                    ToastUtils.show("未实名认证，请联系管理员申诉！");
                }
            }
        }, true);
    }

    /**
     * Sends the ID card data to get a token, then starts the native face verification with it; a
     * failed token request is treated the same as a failed check.
     */
    private void requestAliLiveToken(UserIDCard userIDCard) {
        NetWork.request(this, new AliLiveTokenRequest(userIDCard), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                String token = ((AliLiveTokenResponse) baseResponse).getData().getString("token");
                RPVerify.startByNative(UpdatePhoneActivity.this, token, new RPEventListener() {
                    @Override
                    public void onFinish(RPResult audit, String code, String msg) {
                        JSONObject json = new JSONObject();
                        json.put("audit", audit);
                        json.put("code", code);
                        Log.d("###", "code=" + code);
                        Log.d("###", "msg=" + msg);

                        // AUDIT_PASS goes to liveCheckSuccess, and AUDIT_FAIL and AUDIT_NOT both
                        // go to liveCheckFail; any other result matches no branch and shows no
                        // dialog.
                        if (audit == RPResult.AUDIT_PASS) {
                            Log.d("###", "认证通过");
                            liveCheckSuccess();
                        } else if (audit == RPResult.AUDIT_FAIL) {
                            Log.d("###", "认证不通过");
                            liveCheckFail();
                        } else if (audit == RPResult.AUDIT_NOT) {
                            Log.d("###", "未认证");
                            liveCheckFail();
                        }
                    }
                });
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                liveCheckFail();
            }
        }, true);
    }

    /**
     * Offers to register with the entered number; confirming opens RegisterActivity with it under
     * "phone" and closes this screen, while a back press just dismisses the dialog.
     */
    private void noticeToRegister(final String phone) {
        PromptDialog.get().prompt("该用户不存在，您可以直接进行注册").yesText("去注册").backToDismiss(true).callback(new OnDialogConfirmListener() {
            @Override
            public void onConfirm() {
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                JumpIntent.jump(UpdatePhoneActivity.this, RegisterActivity.class, bundle);
                UpdatePhoneActivity.this.finish();
            }
        }).show(this);
    }

    /**
     * Back cannot dismiss this dialog; confirming starts a new instance of this activity with
     * face_detect set to "true" and finishes the current one, so the flow resumes at the
     * new-number panel.
     */
    private void liveCheckSuccess() {
        PromptDialog.get().prompt("验证成功！稍后请输入原手机号和新的手机号后直接进行修改").yesText("确定").backToDismiss(false).callback(new OnDialogConfirmListener() {
            @Override
            public void onConfirm() {
                Bundle bundle = new Bundle();
                bundle.putString("face_detect", "true");
                JumpIntent.jump(UpdatePhoneActivity.this, UpdatePhoneActivity.class, bundle);
                UpdatePhoneActivity.this.finish();
            }
        }).show(this);
    }

    /**
     * The only way out of this dialog is confirming, which closes the screen without retrying.
     */
    private void liveCheckFail() {
        PromptDialog.get().prompt("验证失败，请确认网络正常并稍后重试！").yesText("确定").backToDismiss(false).callback(new OnDialogConfirmListener() {
            @Override
            public void onConfirm() {
                UpdatePhoneActivity.this.finish();
            }
        }).show(this);
    }

    /**
     * 下一步
     *
     * @param v
     */
    @OnClick(R.id.original_confirm_bt)
    public void step1(View v) {
        // Checks that the account behind the number exists before any code is sent; the error
        // handling matches phoneUnused.
        final String phone = originalPhoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        } else if (!StringFormatUtil.phoneCheck(phone)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }

        NetWork.request(this, new AccountUserIDCardRequest(phone), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                originalPhoneLayout.setVisibility(View.GONE);
                originalVerifyCodeLayout.setVisibility(View.VISIBLE);
                // Calls the send handler directly, so the first code goes out without a tap; the
                // passed view is not used by step2_1.
                step2_1(originalSendVerifyCodeTv);
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                if (baseResponse.getCode().equals("10001")) {
                    noticeToRegister(phone);
                } else {
                    ToastUtils.show("未实名认证，请联系管理员申诉！");
                }
            }
        }, true);
    }

    @OnClick(R.id.original_send_verify_code_tv)
    public void step2_1(View v) {
        String phone = originalPhoneEt.getText().toString();
        // Blocks repeat taps until the request ends; on failure clickability is restored so the
        // user can resend.
        originalSendVerifyCodeTv.setClickable(false);
        NetWork.request(this, new CommonSendSmsRequest(phone, 2), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // CountDown now takes over the button for the resend interval.
                CountDown.with(originalSendVerifyCodeTv).start();
                originalSendVerifyCodeTipTv.setText("验证码已通过短信发送至：" + phone);
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                originalSendVerifyCodeTv.setClickable(true);
                ToastUtils.show(TextUtils.isEmpty(baseResponse.getMsg()) ? "验证码发送失败，请稍后重试" : baseResponse.getMsg());
            }
        });
    }

    /**
     * Verifies the code against the number currently in the field, not necessarily the one the
     * code was sent to.
     */
    @OnClick(R.id.original_verify_code_confirm_bt)
    public void step2_2(View v) {
        String phone = originalPhoneEt.getText().toString();
        String verifyCode = originalVerifyCodeEt.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.show("请输入验证码");
            return;
        }

        NetWork.request(this, new AccountVerifyPhoneCodeRequest(phone, verifyCode), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                AccountVerifyPhoneCodeResponse response = (AccountVerifyPhoneCodeResponse) baseResponse;
                // Moves to the new-number panel only when the response code is "0"; any other code
                // in a success response leaves the screen unchanged with no message.
                if (response.getCode().equals("0")) {
                    originalVerifyCodeLayout.setVisibility(View.GONE);
                    newPhoneLayout.setVisibility(View.VISIBLE);
                }
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                ToastUtils.show(TextUtils.isEmpty(baseResponse.getMsg()) ? "验证码发送失败，请稍后重试" : baseResponse.getMsg());
            }
        });
    }

    @OnClick(R.id.new_confirm_bt)
    public void step3(View v) {
        // Only local checks happen here; the new number is not checked with the server before its
        // code is requested.
        String newPhone = newPhoneEt.getText().toString();
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtils.show("请输入新的手机号");
            return;
        } else if (!StringFormatUtil.phoneCheck(newPhone)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }

        newPhoneLayout.setVisibility(View.GONE);
        newVerifyCodeLayout.setVisibility(View.VISIBLE);

        // Sends the new number's first code at once, as step1 does for the original number.
        step4_1(newSendVerifyCodeTv);
    }

    @OnClick(R.id.new_send_verify_code_tv)
    public void step4_1(View v) {
        final String phone = newPhoneEt.getText().toString();
        newSendVerifyCodeTv.setClickable(false);
        NetWork.request(this, new CommonSendSmsRequest(phone, 2), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                CountDown.with(newSendVerifyCodeTv).start();
                newSendVerifyCodeTipTv.setText("验证码已通过短信发送至：" + phone);
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                newSendVerifyCodeTv.setClickable(true);
                ToastUtils.show(TextUtils.isEmpty(baseResponse.getMsg()) ? "验证码发送失败，请稍后重试" : baseResponse.getMsg());
            }
        });
    }

    @OnClick(R.id.new_verify_code_confirm_bt)
    public void step4_2(View v) {
        // Runs for both paths; on the face-check path the original field is blank, so the stored
        // number is used.
        final String newPhone = newPhoneEt.getText().toString();
        String originalPhone = originalPhoneEt.getText().toString();
        if (TextUtils.isEmpty(originalPhone)) {
            originalPhone = SharePreUtil.getInstance().getString("user_indetyfy_ori_phone");
        }
        String newVerifyCode = newVerifyCodeEt.getText().toString();
        // Checks run in this order: code first, then new number, then original number, so only the
        // first missing value is reported.
        if (TextUtils.isEmpty(newVerifyCode)) {
            ToastUtils.show("请输入验证码");
            return;
        } else if (TextUtils.isEmpty(newPhone)) {
            ToastUtils.show("新手机号不能为空");
            return;
        } else if (TextUtils.isEmpty(originalPhone)) {
            ToastUtils.show("原手机号不能为空");
            return;
        }

        // No error callback is given, so failures here show nothing from this screen.
        NetWork.request(this, new AccountUpdatePhoneRequest(newPhone, originalPhone, newVerifyCode), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Stores the new number under "phone_number" before opening PhoneLoginActivity;
                // the true flag is passed to JumpIntent.jump.
                SharePreUtil.getInstance().putString("phone_number", newPhone);
                JumpIntent.jump(UpdatePhoneActivity.this, PhoneLoginActivity.class, true);
            }
        });
    }

}
