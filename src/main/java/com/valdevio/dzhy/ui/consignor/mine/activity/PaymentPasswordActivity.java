/*
 * Runs the payment password flow on a six-digit on-screen pad. The intent's mode chooses the first
 * step, and toStep clears the typed digits and sets the title. Each key press edits input and
 * redraws the six boxes through showInput; at six digits the string goes to onInputDone. That
 * method moves through the old password, the new password, the confirmation and then the server
 * call. A mismatch or the request's second callback sends the user back to an earlier step, and
 * success marks the user as having a password and closes the screen.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.request.PersonalAddUserPayPasRequest;
import com.valdevio.dzhy.networks.consignor.request.PersonalUpdateUserPayPasRequest;
import com.valdevio.dzhy.ui.consignor.utils.VirtualKeyboardView;

/**
 * Sets (mode 4001) or resets (mode 4002) the six-digit payment password on the digit pad. Setting
 * asks for the new password twice; resetting first asks for the old one, which the server checks.
 */
public class PaymentPasswordActivity extends BaseActivity {

    /**
     * These are the values read from the "mode" extra; any value other than MODE_RESET starts at
     * step 1 and ends with the set request, as MODE_SET does.
     */
    public static final int MODE_SET = 4001;
    public static final int MODE_RESET = 4002;

    @BindView(R.id.tv_pass1)
    TextView tv_pass1;
    @BindView(R.id.tv_pass2)
    TextView tv_pass2;
    @BindView(R.id.tv_pass3)
    TextView tv_pass3;
    @BindView(R.id.tv_pass4)
    TextView tv_pass4;
    @BindView(R.id.tv_pass5)
    TextView tv_pass5;
    @BindView(R.id.tv_pass6)
    TextView tv_pass6;
    @BindView(R.id.img_pass1)
    ImageView img_pass1;
    @BindView(R.id.img_pass2)
    ImageView img_pass2;
    @BindView(R.id.img_pass3)
    ImageView img_pass3;
    @BindView(R.id.img_pass4)
    ImageView img_pass4;
    @BindView(R.id.img_pass5)
    ImageView img_pass5;
    @BindView(R.id.img_pass6)
    ImageView img_pass6;
    @BindView(R.id.tv_password_title)
    TextView tv_password_title;
    @BindView(R.id.virtualKeyboardView)
    VirtualKeyboardView virtualKeyboardView;

    /**
     * There are six boxes, and index i shows the i-th typed digit.
     */
    private TextView[] tvList;
    private ImageView[] imgList;
    private int mode;
    /** Step of the flow: 0 old password (reset only), 1 new password, 2 the new one again. */
    private int step;
    private String oldPassword;
    private String newPassword;
    /**
     * Holds the digits typed in the current step; it never holds more than six.
     */
    private String input = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_payment_password);
        // ButterKnife fills the @BindView fields here, so the arrays below must be built after
        // this call.
        ButterKnife.bind(this);
        tvList = new TextView[]{tv_pass1, tv_pass2, tv_pass3, tv_pass4, tv_pass5, tv_pass6};
        imgList = new ImageView[]{img_pass1, img_pass2, img_pass3, img_pass4, img_pass5, img_pass6};
    }

    @Override
    protected void initData() {
        // The mode is MODE_SET when the extra is missing.
        mode = getIntent().getIntExtra("mode", MODE_SET);
        toStep(mode == MODE_RESET ? 0 : 1);
    }

    @Override
    protected void initControl() {
    }

    @Override
    protected void initListener() {
        virtualKeyboardView.getGridView().setOnItemClickListener((parent, view, position, id) -> {
            // At six digits every key is ignored, including delete. While a save request is
            // pending, input stays at six digits, so nothing more can be typed until a callback
            // resets it.
            if (input.length() == 6) { return; }
            // Positions 0 to 8 and 10 append that key's "name" value, position 11 deletes the last
            // digit, and position 9 does nothing.
            if (position < 11 && position != 9) {
                if (input.length() < 6) {
                    input += virtualKeyboardView.getValueList().get(position).get("name");
                }
            } else if (position == 11 && input.length() > 0) {
                input = input.substring(0, input.length() - 1);
            }
            showInput();
            // The sixth digit ends the step: the boxes are drawn full first, then onInputDone
            // moves on.
            if (input.length() == 6) {
                onInputDone(input);
            }
        });
    }

    /**
     * Every step starts with empty input, so digits never carry over from one step to the next.
     */
    private void toStep(int step) {
        this.step = step;
        input = "";
        showInput();
        if (step == 0) {
            tv_password_title.setText("请输入原支付密码");
        } else if (step == 1) {
            tv_password_title.setText(mode == MODE_RESET ? "请输入新的支付密码" : "请设置支付密码");
        } else {
            tv_password_title.setText("请再次输入支付密码");
        }
    }

    /**
     * For example, input "12" shows 1 and 2 in the first two boxes with their images visible. The
     * other four boxes are blank, and their images are INVISIBLE, which keeps the layout's
     * spacing.
     */
    private void showInput() {
        for (int i = 0; i < tvList.length; i++) {
            boolean filled = i < input.length();
            tvList[i].setText(filled ? input.substring(i, i + 1) : "");
            imgList[i].setVisibility(filled ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void onInputDone(String password) {
        if (step == 0) {
            oldPassword = password;
            toStep(1);
        } else if (step == 1) {
            newPassword = password;
            toStep(2);
        } else if (!password.equals(newPassword)) {
            ToastUtils.show("两次输入的密码不一致，请重新设置");
            toStep(1);
        } else if (mode == MODE_RESET) {
            // A reset sends the old and the new password. The second callback shows the response's
            // message and restarts the flow at the old password.
            NetWork.request(this, new PersonalUpdateUserPayPasRequest(oldPassword, newPassword),
                    response -> done("修改成功"), response -> {
                        ToastUtils.show(response.getMsg());
                        toStep(0);
                    });
        } else {
            // Setting sends only the new password; the second callback returns to step 1.
            NetWork.request(this, new PersonalAddUserPayPasRequest(newPassword),
                    response -> done("设置成功"), response -> {
                        ToastUtils.show(response.getMsg());
                        toStep(1);
                    });
        }
    }

    private void done(String message) {
        ToastUtils.show(message);
        // The cached user info is updated so that it records a password as set; a null user info
        // is skipped.
        if (User.INSTANCE.getUserInfo() != null) {
            User.INSTANCE.getUserInfo().setIs_password(1);
        }
        finish();
    }
}
