/*
 * Lets the user withdraw balance to a bank card. On start it loads the balance, and only after
 * that succeeds does it load the card list and pick one card; with no cards the screen closes.
 * Submitting first checks that the amount is non-empty. It then either asks for the pay password
 * in a dialog and sends the withdrawal, or sends the user to set a password when none is set. A
 * successful withdrawal sets a result code and closes the screen.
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
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.mapper.UserBankcard;
import com.valdevio.dzhy.networks.consignor.request.PersonalBankCardListRequest;
import com.valdevio.dzhy.networks.consignor.request.PersonalMyBalanceRequest;
import com.valdevio.dzhy.networks.consignor.request.PersonalWithdrawBalanceRequest;
import com.valdevio.dzhy.networks.consignor.response.PersonalBankCardListResponse;
import com.valdevio.dzhy.networks.consignor.response.PersonalMyBalanceResponse;
import com.valdevio.dzhy.ui.consignor.mine.dialog.WithDrawPassDialog;

import java.util.List;

/**
 * 提现
 *
 */
public class WithdrawActivity extends BaseActivity {
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_card_code)
    TextView tv_card_code;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.et_withdrawNum)
    EditText et_withdrawNum;

    /**
     * The card the withdrawal goes to; it stays null until setBankCard runs.
     */
    private UserBankcard userBankcard;
    /**
     * Balance text as returned by the server; the all button copies it verbatim into the amount
     * field.
     */
    private String balance = "0.0";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        requestBalance();
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_all, R.id.btn_commit})
    public void onClickWithdraw(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                et_withdrawNum.setText(balance);
                break;
            case R.id.btn_commit:
                String money = et_withdrawNum.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    // The field's hint doubles as the message for an empty amount.
                    ToastUtils.show(et_withdrawNum.getHint().toString());
                    return;
                }
                // Only emptiness is checked here; the text is passed on as typed.
                checkHasPayPassword(money);
                break;
        }

    }

    /**
     * 获取当前余额
     */
    private void requestBalance() {
        NetWork.request(this, new PersonalMyBalanceRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                PersonalMyBalanceResponse response = (PersonalMyBalanceResponse) baseResponse;
                if (response.getData() != null) {
                    balance = response.getData().getBalance();
                    tv_balance.setText(balance + "元");
                    // Cards are fetched only after a balance reply with data, so a failed balance
                    // leaves userBankcard null.
                    requestBankcard();//获取银行卡
                } else {
                    ToastUtils.show("获取余额失败");
                }
            }
        });
    }

    /**
     * 根据账号获取银行卡
     */
    private void requestBankcard() {
        NetWork.request(this, new PersonalBankCardListRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                PersonalBankCardListResponse response = (PersonalBankCardListResponse) baseResponse;
                // A null reply, a null list or an empty list all close the screen.
                if (response == null || response.getData() == null || response.getData().size() == 0) {
                    ToastUtils.show("您没有银行卡");
                    finish();
                } else {
                    setBankCard(response);
                }
            }
        });
    }

    /**
     * 根据默认银行卡设置相关数据
     */

    private void setBankCard(PersonalBankCardListResponse response) {
        List<UserBankcard> data = response.getData();
        int sign_default = -1;
        // The loop does not stop at a match, so the last card flagged default wins; for example,
        // flags 1, 0, 1 select index 2.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIsDefault() == 1) {
                sign_default = i;
            }
        }
        if (sign_default != -1) {
            userBankcard = response.getData().get(sign_default);//系统默认银行卡
            tv_bank_name.setText(userBankcard.getCardCreateBank());
            tv_card_code.setText(userBankcard.getCardNo());
        } else {
            // When no card is flagged default, index 0 is used; requestBankcard has already
            // ensured the list is non-empty.
            userBankcard = response.getData().get(0);//默认取第一张
            tv_bank_name.setText(userBankcard.getCardCreateBank());
            tv_card_code.setText(userBankcard.getCardNo());
        }
    }

    /**
     * 调起支付密码框,是否设置密码
     */
    private void checkHasPayPassword(final String money) {
        // Only an is_password value of 1 opens the password dialog; any other value shows the
        // not-set message and opens PaymentPasswordActivity.
        if (User.INSTANCE.getUserInfo().getIs_password() == 1) {
            WithDrawPassDialog.show(this, new WithDrawPassDialog.Callback() {
                @Override
                public void onConfirm(String password) {
                    // The amount captured at submit time is sent, even if the field has changed
                    // since.
                    withdrawBalance(password, money);
                }

                @Override
                public void onForgetPassWord() {
                    JumpIntent.jump(WithdrawActivity.this, IdentityCheckActivity.class);
                }
            });

        } else {
            ToastUtils.show("您还没有设置支付密码");
            Bundle bundle = new Bundle();
            // These mode values are passed unchanged to PaymentPasswordActivity in the bundle.
            bundle.putInt("mode", 4001);
            bundle.putInt("t_mode", 99);
            JumpIntent.jump(this, PaymentPasswordActivity.class, bundle);
        }
    }

    /**
     * 提交提现请求
     */
    private void withdrawBalance(String password, String money) {
        // Guards a submit made before the card reply arrives or after the balance or card request
        // failed.
        if (userBankcard == null) {
            ToastUtils.show("未获取到银行卡");
            return;
        }
        NetWork.request(this, new PersonalWithdrawBalanceRequest(userBankcard.getId(), money, password), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtils.show("已提交，请等待到账");
                // Reports C.code.result.withdraw_balance to the activity that started this one
                // before closing.
                setResult(C.code.result.withdraw_balance);
                finish();
            }
        });
    }

}
