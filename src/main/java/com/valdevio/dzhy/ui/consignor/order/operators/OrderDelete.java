/*
 * Deletes an order after a yes/no prompt. The confirm listener sends OrderDeleteOrderRequest with
 * the order's id, and only the success callback reacts: it shows a toast, closes the detail screen
 * when the operator is attached to one, and asks for a refresh.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.view.View;

import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.networks.consignor.request.OrderDeleteOrderRequest;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;
import com.valdevio.dzhy.ui.consignor.order.activity.OrderDetailActivity;

/**
 * 删除运单: a cancelled order can be removed from the list after a confirmation; the detail screen
 * of a deleted order closes.
 */
public class OrderDelete extends OrderOperate {

    @Override
    protected boolean stateAble() {
        // Only a cancelled order offers delete; roleAble is not overridden here, so the role check
        // is the base class's.
        return mOrderState == OrderState.CANCELLED;
    }

    @Override
    public void onClick(View v) {
        PromptYNDialog.get()
                .prompt("确定删除该运单？")
                .callback((OnDialogConfirmListener) () -> NetWork.request(mActivity, new OrderDeleteOrderRequest(mOrderInfo.getOrderId()),
                        (OnSuccessCallback) response -> {
                            ToastUtils.show("删除成功");
                            if (mActivity instanceof OrderDetailActivity) {
                                // The detail screen is detached before it finishes and before
                                // needRefresh() announces the change.
                                removeListener((OrderDetailActivity) mActivity);
                                mActivity.finish();
                            }
                            needRefresh();
                        }))
                .show(mActivity);
    }
}
