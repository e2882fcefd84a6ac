/*
 * Lets the user view or enter a loss-tonnage amount for an order and hands it back to the calling
 * screen. Intent extras set read-only or editable mode, an optional starting value, and the upper
 * limit stored in maxValue. While the user types, the text watcher cuts the input to two decimal
 * places. confirm then parses the text, rejects amounts above the limit and finishes with the
 * amount as a BigDecimal result.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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

public class LosePaymentTaxActivity extends BaseActivity {


    @BindView(R.id.m_title)
    TitleView mTitle;
    @BindView(R.id.lose_payment_tax_et)
    EditText lose_payment_tax_et;

    @BindView(R.id.lose_payment_tax_unit_tv)
    TextView lose_payment_tax_unit_tv;

    @BindView(R.id.confirm_bt)
    Button confirmBt;
    /**
     * When false, the field is disabled and the confirm button is hidden, so the screen only shows
     * the value.
     */
    boolean editAble = false;

    BigDecimal maxValue; //最大值的意思，如果输入的值大于此值，就提示不能提交
    private int orderId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lose_payment_tax);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initData() {


        editAble = getIntent().getBooleanExtra("mode", false);
        //如果没有值就是零的意思
        try {
            String max = getIntent().getStringExtra("data");
            // A missing "data" extra makes the BigDecimal constructor throw, and the catch sets
            // the limit to zero. With a zero limit, confirm refuses any amount above 0.
            maxValue = new BigDecimal(max);
        } catch (Throwable e) {
            e.printStackTrace();
            maxValue = BigDecimal.ZERO;
        }

        orderId = getIntent().getIntExtra("id", -1);
        String value = getIntent().getStringExtra("value");
        if (!TextUtils.isEmpty(value)) {
            lose_payment_tax_et.setText(value);
            // Puts the cursor after the prefilled text so that typing continues at the end.
            lose_payment_tax_et.setSelection(lose_payment_tax_et.length());
        }
        lose_payment_tax_et.setEnabled(editAble);
        confirmBt.setVisibility(editAble ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.confirm_bt)
    public void confirm(View view) {
        try {
            String s = lose_payment_tax_et.getText().toString();
            // Empty or non-numeric text throws here, and the catch below shows the input-error
            // toast instead of returning a result.
            BigDecimal bigDecimal = new BigDecimal(s);
            //当前输入的值不能超过用户传递进来的值。
            if (maxValue != null && bigDecimal.compareTo(maxValue) > 0) {
                ToastUtils.show("亏吨金额过大，请联系客服处理！");
                return;
            }
            Intent intent = new Intent();
            // The BigDecimal goes into the intent as a Serializable extra. The caller gets it
            // together with the order_lose_payment_tax result code.
            intent.putExtra("value", bigDecimal);
            setResult(C.code.result.order_lose_payment_tax, intent);
            finish();
        } catch (Throwable e) {
            e.printStackTrace();
            ToastUtils.show("您的输入有误");
        }
    }

    @OnTextChanged(value = R.id.lose_payment_tax_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void monitorIncidentalText(Editable text) {
        try {
            // split drops empty strings at the end, so "12." gives one part and passes unchanged.
            // "12.345" gives ["12", "345"], and the second part is too long.
            String[] ds = text.toString().split("\\.");
            if (ds.length > 1) {
                String s = ds[1];
                if (s.length() > 2) {
                    ToastUtils.show("最多精确到小数点后两位");
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(ds[0]);
                    stringBuilder.append(".");
                    stringBuilder.append(s.substring(0, 2));
                    // For "12.345" the text becomes "12.34". setText fires this watcher again, but
                    // the second pass finds two decimals and does nothing, so there is no loop.
                    lose_payment_tax_et.setText(stringBuilder.toString());
                    lose_payment_tax_et.setSelection(stringBuilder.length());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            ToastUtils.show("输入有误");

        }
    }
}
