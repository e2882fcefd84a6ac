/*
 * Screen for entering an incidental deduction amount and remark for an order. initData reads the
 * edit flag, an upper limit from the "data" extra, and the previous amount and remark from the
 * launching intent; the amount field is trimmed to two decimals as it changes. Confirm checks the
 * amount against the limit and, if it is within it, returns amount and remark to the caller as the
 * activity result and closes. No network request is made here; the caller decides what to do with
 * the result.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;

import java.math.BigDecimal;

public class IncidentalOptionActivity extends BaseActivity {

    @BindView(R.id.m_title)
    TitleView mTitle;
    @BindView(R.id.incidental_money_et)
    EditText incidentalMoneyEt;
    @BindView(R.id.incidental_remark_et)
    EditText incidentalRemarkEt;
    @BindView(R.id.confirm_bt)
    Button confirmBt;

    boolean editAble;
    BigDecimal maxValue;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_incidental_option);
        ButterKnife.bind(this);
    }

    @Override
    protected void initControl() {
    }

    @Override
    protected void initData() {
        editAble = getIntent().getBooleanExtra("mode", false);
        try {
            // A missing "data" extra yields null, which the constructor rejects, as it does
            // non-numeric text; either way the limit falls back to zero.
            maxValue = new BigDecimal(getIntent().getStringExtra("data"));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // With a zero limit, any positive amount is refused at confirm; only zero or less
            // passes the check.
            maxValue = BigDecimal.ZERO;
        }
        String money = getIntent().getStringExtra("value");
        String remark = getIntent().getStringExtra("msg");
        if (!TextUtils.isEmpty(money)) {
            incidentalMoneyEt.setText(money);
            // Uses the field's own length, since the text watcher may have shortened the text
            // just set.
            incidentalMoneyEt.setSelection(incidentalMoneyEt.length());
        }
        if (!TextUtils.isEmpty(remark)) {
            incidentalRemarkEt.setText(remark);
            // The remark field has no watcher, so the length of the text passed in matches what
            // the field holds.
            incidentalRemarkEt.setSelection(remark.length());
        }

        incidentalMoneyEt.setEnabled(editAble);
        incidentalRemarkEt.setEnabled(editAble);
        confirmBt.setVisibility(editAble ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
    }

    @OnTextChanged(value = R.id.incidental_money_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void monitorIncidentalText(Editable editable) {
        try{
            // cut the input down to two decimal places
            String[] temp = editable.toString().split("\\.");
            // Example: "30.505" splits into ["30", "505"]; the decimal part is cut to "50" and the
            // field becomes "30.50". Text without a dot is never changed.
            if (temp.length > 1) {
                String d_part = temp[1];
                if (d_part.length() > 2) {
                    ToastUtils.show("最多精确到小数点后两位");
                    StringBuilder builder = new StringBuilder();
                    builder.append(temp[0]).append(".").append(d_part.substring(0, 2));
                    // This setText re-enters the watcher; the trimmed text has two decimals, so
                    // the second pass leaves it alone.
                    incidentalMoneyEt.setText(builder.toString());
                    incidentalMoneyEt.setSelection(builder.length());
                }
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
            ToastUtils.show("输入有误");
        }
    }

    @OnClick(R.id.confirm_bt)
    public void confirm(View view) {
        String money = incidentalMoneyEt.getText().toString();
        String remark = incidentalRemarkEt.getText().toString();
        try {
            // Empty or malformed text throws here and is caught below with an error toast, keeping
            // the screen open.
            BigDecimal temp_value = new BigDecimal(money);
            // Example: limit 100.00 and amount 120 compare as 1, so a toast is shown and the
            // screen stays open; amount 100 compares as 0 and is accepted, since compareTo ignores
            // scale.
            if (maxValue != null && temp_value.compareTo(maxValue) > 0) {
                ToastUtils.show("扣杂金额不能超过运费金额");
                return;
            }
            Intent intent = new Intent();
            // Sent as a Serializable BigDecimal; the remark below is a String and may be empty.
            intent.putExtra("value", temp_value);
            intent.putExtra("msg", remark);
            // The caller reads amount and remark from this intent under the order_incidental
            // result code.
            setResult(C.code.result.order_incidental, intent);
            finish();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            ToastUtils.show("您的输入有误");
        }
    }
}
