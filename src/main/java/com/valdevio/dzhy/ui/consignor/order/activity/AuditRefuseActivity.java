package com.valdevio.dzhy.ui.consignor.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.C;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.OrderOrderExamineRequest;

public class AuditRefuseActivity extends BaseActivity {
    @BindView(R.id.carrier_bill_rb)
    RadioButton carrierBillRb;
    @BindView(R.id.consignor_bill_rb)
    RadioButton consignorBillRb;
    @BindView(R.id.refuse_reason_rg)
    RadioGroup refuseReasonRg;
    @BindView(R.id.content_et)
    MaterialEditText contentEt;

    int orderId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_audit_refuse);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getIntExtra("id", -1);
        if (orderId == -1) {
            finish();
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
        //原因
        int checkedId = refuseReasonRg.getCheckedRadioButtonId();
        int reason = checkedId == R.id.consignor_bill_rb ? 1 : 0;
        //内容
        String content = contentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入原因");
            return;
        }
        NetWork.request(AuditRefuseActivity.this, OrderOrderExamineRequest.refuse(orderId, reason, content), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtils.show("提交成功");
                setResult(C.code.result.order_audit_refuse);
                finish();
            }
        });

    }
}
