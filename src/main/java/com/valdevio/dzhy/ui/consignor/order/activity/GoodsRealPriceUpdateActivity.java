/*
 * Screen for viewing or changing the real goods price of one order. initData takes the edit flag,
 * order id and previous value from the launching intent and, only in edit mode, enables the field
 * and shows the confirm button. A text watcher keeps the input to at most two decimal places.
 * Confirm parses the text as a BigDecimal and posts it with the order id in an update request;
 * when the request succeeds, the value is returned to the caller as the activity result and the
 * screen finishes.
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
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.GoodsRealPriceUpdateRequest;

import java.math.BigDecimal;

public class GoodsRealPriceUpdateActivity extends BaseActivity {

    @BindView(R.id.m_title)
    TitleView mTitle;
    @BindView(R.id.goods_real_price_et)
    EditText goods_real_price_et;
    @BindView(R.id.goods_real_price_unit_tv)
    TextView goods_real_price_unit_tv;
    @BindView(R.id.confirm_bt)
    Button confirmBt;

    boolean editAble;
    BigDecimal maxValue;
    private int orderId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_real_price_update);
        ButterKnife.bind(this);
    }

    @Override
    protected void initControl() {
    }

    @Override
    protected void initData() {
        editAble = getIntent().getBooleanExtra("mode", false);
        // A missing "id" extra leaves orderId at -1, which is then sent unchanged in the update
        // request.
        orderId = getIntent().getIntExtra("id", -1);

        String prev_value = getIntent().getStringExtra("value");
        if (!TextUtils.isEmpty(prev_value)) {
            goods_real_price_et.setText(prev_value);
            // Places the cursor after the field's actual text; the watcher may already have cut a
            // passed "8.999" to "8.99", so the field's length is used rather than prev_value's.
            goods_real_price_et.setSelection(goods_real_price_et.length());
        }

        // When "mode" is false or not passed, the price cannot be edited and the confirm button is
        // removed from the layout.
        goods_real_price_et.setEnabled(editAble);
        confirmBt.setVisibility(editAble ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
    }

    @OnTextChanged(value = R.id.goods_real_price_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void monitorIncidentalText(Editable editable) {
        try {
            // cut the input down to two decimal places
            String[] temp = editable.toString().split("\\.");
            // Example: "7.1234" splits into ["7", "1234"]; the decimal part becomes "12" and the
            // field is reset to "7.12". Input without a dot, or with two decimals or fewer, is
            // left alone.
            if (temp.length > 1) {
                String d_part = temp[1];
                if (d_part.length() > 2) {
                    ToastUtils.show("最多精确到小数点后两位");
                    StringBuilder builder = new StringBuilder();
                    builder.append(temp[0]).append(".").append(d_part.substring(0, 2));
                    // Rewriting the text triggers this watcher once more; the second pass sees two
                    // decimals and returns without changes, ending the loop.
                    goods_real_price_et.setText(builder.toString());
                    // Moves the cursor to the end, since setText would otherwise leave it at the
                    // start.
                    goods_real_price_et.setSelection(builder.length());
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            ToastUtils.show("输入有误");
        }
    }

    @OnClick(R.id.confirm_bt)
    public void confirm(View view) {
        try {
            String s_price = goods_real_price_et.getText().toString();

            // An empty or malformed entry throws here; the catch shows an error toast and the
            // request is never made.
            updateGoodsRealPrice(new BigDecimal(s_price));

        } catch (Throwable throwable) {
            throwable.printStackTrace();
            ToastUtils.show("您的输入有误");
        }
    }

    private void updateGoodsRealPrice(final BigDecimal value) {
        NetWork.request(this, new GoodsRealPriceUpdateRequest(orderId, value), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse data) {
                ToastUtils.show("修改成功");
                Intent intent = new Intent();
                // Returned as a Serializable BigDecimal extra; the caller has to read it with a
                // Serializable getter.
                intent.putExtra("value", value);
                // The caller tells this result apart from others by the goods_real_price_update
                // result code.
                setResult(C.code.result.goods_real_price_update, intent);
                finish();
            }
        });
    }
}
