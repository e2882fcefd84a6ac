/*
 * Lets the shipper answer a cancellation request for one order, identified by the "id" extra. On
 * start it fetches the cancellation reason and its creation time and displays them. Confirming
 * submits the cancellation, asking first whether to deduct the deposit unless the "isDeposit"
 * extra is 0. Declining sends a refusal instead. Both outcomes set the same result code and close
 * the screen.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.OnDialogCancelListener;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.OrderFindCancelReasonRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderReturnCancelOrderRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderSubmitCancelOrderRequest;
import com.valdevio.dzhy.networks.consignor.response.OrderFindCancelReasonResponse;

public class AdmitCancelActivity extends BaseActivity {

    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.date_tv)
    TextView dateTv;

    /**
     * Order id from the "id" extra. A value of -1 marks a missing extra and closes the screen.
     */
    int orderId;
    /**
     * Deposit flag from the "isDeposit" extra. Only 0 skips the deduction prompt, so a missing
     * extra (-1) or any other value shows it.
     */
    int isDeposit;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_admit_cancel);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getIntExtra("id", -1);
        isDeposit = getIntent().getIntExtra("isDeposit", -1);
        // Without an order id no request can be built, so the screen closes before any network
        // call.
        if (orderId == -1) {
            finish();
        } else {
            requestCancelInfo();
        }
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }

    private void requestCancelInfo() {
        NetWork.request(this, new OrderFindCancelReasonRequest(orderId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                OrderFindCancelReasonResponse response = (OrderFindCancelReasonResponse) baseResponse;
                // Both text views are filled from the reason response and stay empty until it
                // arrives.
                contentTv.setText(response.getData().getReason());
                dateTv.setText(response.getData().getCreateTime());
            }
        });
    }

    @OnClick(R.id.confirm_bt)
    public void confirm(View v) {
        // With isDeposit 0, the order is cancelled directly with flag 0. Otherwise the dialog
        // decides the flag: yes sends 1 and no sends 0, so both buttons end in a cancellation.
        if (isDeposit == 0) {
            orderCancel(0);
        } else {
            PromptYNDialog.get().prompt("是否扣除该运单保证金？")
                    .callback(new OnDialogConfirmListener() {
                        @Override
                        public void onConfirm() {
                            orderCancel(1);
                        }
                    }).callback(new OnDialogCancelListener() {
                @Override
                public void onCancel() {
                    orderCancel(0);
                }
            }).show(this);
        }
    }

    @OnClick(R.id.cancel_bt)
    public void cancel(View v) {
        orderCancelRefuse();
    }

    /**
     * The parameter shadows the field, so the value sent is the choice made in confirm, not the
     * extra read in initData.
     */
    private void orderCancel(int isDeposit) {
        NetWork.request(this, new OrderSubmitCancelOrderRequest(orderId, isDeposit), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtils.show("取消成功");
                // Uses the same result code as a refusal, so the caller sees one code for either
                // outcome.
                setResult(C.code.result.order_admit_cancel);
                finish();
            }
        });
    }

    private void orderCancelRefuse() {
        // A refusal sends only the order id; no deposit choice applies.
        NetWork.request(this, new OrderReturnCancelOrderRequest(orderId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtils.show("已拒绝取消请求");
                setResult(C.code.result.order_admit_cancel);
                finish();
            }
        });
    }
}
