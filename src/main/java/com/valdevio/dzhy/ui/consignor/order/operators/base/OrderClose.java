/*
 * Closes a waybill from order management: stateAble decides from the inherited order and abnormal
 * states whether closing is offered, onClick asks the user to confirm, and confirming sends the
 * close request for the current order.
 */
package com.valdevio.dzhy.ui.consignor.order.operators.base;

import android.view.View;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.networks.consignor.request.OrderCloseRequest;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;

/**
 * 订单管理：单据关闭
 */

public class OrderClose extends OrderOperate {

    @Override
    protected boolean stateAble() {
        // Closing needs both conditions: one of these eight order states and no abnormal state, so
        // a COMPLETED order whose abnormal state is anything but NONE is excluded.
        return (mOrderState == OrderState.WAIT_SHIPMENT || mOrderState == OrderState.TRANSPORTING ||
                mOrderState == OrderState.WAIT_SETTLEMENT || mOrderState == OrderState.WAIT_AUDIT ||
                mOrderState == OrderState.WAIT_EVALUATION || mOrderState == OrderState.COMPLETED ||
                mOrderState == OrderState.AUDIT_FAILED || mOrderState == OrderState.WAIT_PAY) &&
                mAbnormalState == AbnormalState.NONE;
    }

    @Override
    public void onClick(View view) {
        // The warning says the order will be voided and the freight refunded to the wallet
        // balance, and the driver must agree offline first; the request is sent only from
        // onConfirm.
        PromptYNDialog.get()
                .prompt("关闭运单此单将作废，运费退回钱包余额中，进行该操作前请确认已与司机进行线下协商！")
                .callback(new OnDialogConfirmListener() {
                    @Override
                    public void onConfirm() {
                        orderDelete();
                    }
                }).show(mActivity);
    }

    private void orderDelete() {
        // Passes the order id with a fixed 0; only success is handled here, by a toast, and no
        // local order state is changed.
        NetWork.request(mActivity, new OrderCloseRequest(mOrderInfo.getOrderId(), 0),
                new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        ToastUtils.show("关闭成功");
                    }
                });
    }
}
