/*
 * Collects a bank name, a branch and an account number, and submits them as a new bank card. The
 * bank is picked from a fixed list in a dialog that writes the choice into tv_bank_name.
 * addBankCard runs inputCheck, which validates the three inputs and copies them into fields that
 * the add request then reads. On server success the screen sets the result code that
 * BankCardActivity waits for, then closes.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.CountDown;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.BankCardAddRequest;
import com.valdevio.dzhy.ui.common.dialog.ChooseTypeDialog;

import java.util.ArrayList;
import java.util.List;

public class BankCardAddActivity extends BaseActivity {

    @BindView(R.id.rl_bank_name)
    RelativeLayout rl_bank_name;

    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;

    @BindView(R.id.et_bank_address)
    EditText et_bank_address;

    @BindView(R.id.et_bank_number)
    EditText et_bank_number;

    @BindView(R.id.et_master_phone)
    EditText et_master_phone;

    @BindView(R.id.et_auth_code)
    EditText et_auth_code;

    @BindView(R.id.tv_send_authCode)
    TextView tv_send_authCode;

    /**
     * Set by inputCheck on each run; the values are meant for the request only right after
     * inputCheck returns true.
     */
    private String company_bank;
    private String company_branch_bank;
    private String company_bank_number;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bank_card_add);
        ButterKnife.bind(this);
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.rl_bank_name)
    public void chooseCompanyBank(View view) {
        // The list is rebuilt on every tap: forty fixed names, shown in one column. The chosen
        // string goes into tv_bank_name unchanged, and inputCheck later reads it back from there.
        List<String> comBankList = new ArrayList<>();
        comBankList.add("中国工商银行");
        comBankList.add("中国农业银行");
        comBankList.add("中国银行");
        comBankList.add("中国建设银行");
        comBankList.add("上海浦东发展银行");
        comBankList.add("广东发展银行");
        comBankList.add("中国光大银行");
        comBankList.add("招商银行");
        comBankList.add("华夏银行");
        comBankList.add("深圳发展银行");
        comBankList.add("交通银行");
        comBankList.add("兴业银行");
        comBankList.add("中国民生银行");
        comBankList.add("恒丰银行");
        comBankList.add("中信银行");
        comBankList.add("武安市农村信用联社阳邑信用社");
        comBankList.add("中国邮政储蓄银行");
        comBankList.add("平安银行");
        comBankList.add("北京银行");
        comBankList.add("河北银行");
        comBankList.add("邯郸银行");
        comBankList.add("河北省农村信用社");
        comBankList.add("沧州银行");
        comBankList.add("渤海银行");
        comBankList.add("天津银行");
        comBankList.add("内蒙古银行");
        comBankList.add("唐山市商业银行");
        comBankList.add("张家口市商业银行");
        comBankList.add("承德银行");
        comBankList.add("廊坊银行");
        comBankList.add("保定银行");
        comBankList.add("秦皇岛市商业银行");
        comBankList.add("衡水市商业银行");
        comBankList.add("晋商银行");
        comBankList.add("大同市商业银行");
        comBankList.add("长治市商业银行");
        comBankList.add("阳泉市商业银行");
        comBankList.add("晋中市商业银行");
        comBankList.add("鄂尔多斯银行");
        comBankList.add("其他银行");

        // nameGetter returns each item itself because the strings are already display names.
        ChooseTypeDialog.get(comBankList).title("请选择开户行").numColumns(1).nameGetter(new ChooseTypeDialog.NameGetter<String>() {
            @Override
            public String getName(String t) {
                return t;
            }
        }).callback(new ChooseTypeDialog.Callback<String>() {
            @Override
            public void onConfirm(String data) {
                tv_bank_name.setText(data);
            }
        }).show(this);
    }


    /**
     * Checks bank, then branch, then number, and stops at the first empty one, showing that view's
     * hint as a toast. For example, with a bank chosen and the branch empty, the branch hint is
     * shown, false is returned and the number is never read. TextUtils.isEmpty only rejects null
     * or zero length, so text made only of spaces passes.
     */
    private boolean inputCheck() {
        company_bank = tv_bank_name.getText().toString();
        if (TextUtils.isEmpty(company_bank)) {
            ToastUtils.show(tv_bank_name.getHint().toString());
            return false;
        }
        company_branch_bank = et_bank_address.getText().toString();
        if (TextUtils.isEmpty(company_branch_bank)) {
            ToastUtils.show(et_bank_address.getHint().toString());
            return false;
        }
        company_bank_number = et_bank_number.getText().toString();
        if (TextUtils.isEmpty(company_bank_number)) {
            ToastUtils.show(et_bank_number.getHint().toString());
            return false;
        }
        return true;
    }

    @OnClick(R.id.btn_binding)
    public void addBankCard(View view) {
        // inputCheck must run first because it fills the three fields passed into the request.
        if (inputCheck()) {
            NetWork.request(this, new BankCardAddRequest(company_bank, company_branch_bank, company_bank_number), new OnSuccessCallback() {
                @Override
                public void onSuccess(BaseResponse response) {

                    // Result code checked by BankCardActivity to reload the list
                    setResult(C.code.result.mine_bank_card_add);
                    // setResult comes before finish so the code is delivered to
                    // BankCardActivity.onActivityResult when this screen closes.
                    finish();
                }
            });
        }
    }

    @OnClick(R.id.tv_send_authCode)
    public void sendAuthCode(View view) {
        // The cast holds because this handler is bound only to tv_send_authCode, which the binding
        // casts to TextView.
        CountDown.with((TextView) view).start();
    }

    @Override
    protected void initData() {

    }
}
