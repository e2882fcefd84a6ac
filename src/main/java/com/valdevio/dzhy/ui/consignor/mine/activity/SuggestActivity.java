/*
 * Feedback form that fills in the user's stored phone number, checks the input when confirm is
 * tapped, and submits the phone and text. On success it shows a thank-you toast and closes.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.request.ShipperAddFeedbackRequest;
import com.valdevio.dzhy.networks.consignor.response.ShipperAddFeedbackResponse;

public class SuggestActivity extends BaseActivity {
    @BindView(R.id.et_suggest)
    MaterialEditText et_suggest;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_suggest);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Any exception while reading the stored user info is printed, and the phone field is left
        // as laid out.
        try {
            String phone = User.INSTANCE.getUserInfo().getPhone();
            if(!TextUtils.isEmpty(phone)) {
                et_phone.setText(phone);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.confirm_bt)
    public void confirm(View view) {
        // The phone only has to be non-blank after trimming. Its format is not checked.
        if(TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            ToastUtils.show("请输入手机号");
        } else if(!et_suggest.isCharactersCountValid()) {
            Editable len = et_suggest.getText();
            if (len != null && len.length() >= et_suggest.getMinCharacters()) {
                ToastUtils.show("超出字数限制");
            } else {
                ToastUtils.show("最少输入" + et_suggest.getMinCharacters() + "个字");
            }
        } else {
            addFeedback();
        }
    }

    /**
     * Both values are trimmed before sending, so the submitted suggestion can be shorter than the
     * length that passed validation.
     */
    private void addFeedback() {
        String phone = et_phone.getText().toString().trim();
        String suggest = et_suggest.getText().toString().trim();
        NetWork.request(this, new ShipperAddFeedbackRequest(phone, suggest), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                ShipperAddFeedbackResponse add_feedback_response = (ShipperAddFeedbackResponse) response;
                ToastUtils.show("提交成功"+",感谢您的建议。");
                // The screen closes only after a successful response. On failure the user stays on
                // the form.
                SuggestActivity.this.finish();
            }
        });
    }
}
