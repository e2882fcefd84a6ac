/*
 * Shows an order's permissible loss and, when the caller allows editing, sends a new value to the
 * server. The intent supplies the editable flag, order id, loss type, current value and unit text.
 * Type 1 is an absolute amount in that unit; any other type is a fraction shown as a percent. On
 * success, confirm sets the result code and closes the screen.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.OrderPermissibleLossRequest;

import java.math.BigDecimal;

public class PermissibleLossActivity extends BaseActivity {

    @BindView(R.id.m_title)
    TitleView mTitle;
    @BindView(R.id.permissible_loss_et)
    EditText permissible_loss_et;
    @BindView(R.id.confirm_bt)
    Button confirmBt;
    @BindView(R.id.permissible_loss_unit_tv)
    TextView permissible_loss_unit_tv;
    boolean editAble;
    private int orderId;
    private int type;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_permissible_loss);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        editAble = getIntent().getBooleanExtra("mode", false);
        // -1 is the fallback when no id was passed. The type uses the same fallback, so a missing
        // type counts as relative.
        orderId = getIntent().getIntExtra("id", -1);
        type =getIntent().getIntExtra("type", -1);
        String losId = getIntent().getStringExtra("value");
        String model = getIntent().getStringExtra("model");
        if(type == 1){//绝对值
            if (!TextUtils.isEmpty(losId)) {
                permissible_loss_et.setText(losId);
                permissible_loss_et.setSelection(losId.length());
                permissible_loss_unit_tv.setText(model);

            }
        }else {//相对值
            if (!TextUtils.isEmpty(losId)) {
                // The stored fraction is scaled exactly, so "0.05" is shown as 5.00.
                BigDecimal b = new BigDecimal(losId);
                BigDecimal b1 = new BigDecimal(100);
                BigDecimal bResult = b.multiply(b1);
                permissible_loss_et.setText(bResult.toString());
                permissible_loss_et.setSelection(losId.length());
                permissible_loss_unit_tv.setText("%");

            }
        }

        // Read-only mode disables the field and hides confirm, so no request can be sent.
        permissible_loss_et.setEnabled(editAble);
        confirmBt.setVisibility(editAble ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.confirm_bt)
    public void confirm(View v) {
        try{
            String loseStr = permissible_loss_et.getText().toString();
            // Empty or non-numeric input throws here and is caught below, which shows the
            // input-error toast and sends no request.
            Double ioLoss = new Double(loseStr);
            // A relative value is typed as a percent and is sent as a fraction.
            if (type != 1) {
                // Example: typing 5 sends 0.05. Dividing by 100 always gives an exact result.
                ioLoss = BigDecimal.valueOf(ioLoss).divide(new BigDecimal(100)).doubleValue();
            }
            NetWork.request(this, new OrderPermissibleLossRequest(orderId,ioLoss), new OnSuccessCallback() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    // This result code tells the caller that the change was saved.
                    setResult(C.code.result.order_permissible_loss);
                    finish();
                }
            });
        }catch(Throwable e){
            e.printStackTrace();
            ToastUtils.show("您的输入有误");
        }
    }
}
