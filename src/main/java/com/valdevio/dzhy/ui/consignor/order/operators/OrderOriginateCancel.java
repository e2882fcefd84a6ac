/*
 * Lets a user cancel a waybill that waits for shipment once its loading time limit has passed.
 * Almighty, WORKER, RELEASE and POUND roles may use it. A click shows a yes/no dialog. Confirming
 * sends an OrderCancelOrderRequest for the order, and a successful response shows a success toast
 * and triggers the shared refresh.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.view.View;

import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperRole;
import com.valdevio.dzhy.networks.consignor.request.OrderCancelOrderRequest;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

public class OrderOriginateCancel extends OrderOperate {

    @Override
    protected boolean stateAble() {
        // Both conditions must hold: the order waits for shipment, and isOverHours reports the
        // loading window as exceeded.
        return mOrderState == OrderState.WAIT_SHIPMENT && mOrderInfo.isOverHours();
    }

    @Override
    protected boolean roleAble() {
        return isAlmightyRole() || User.INSTANCE.getShipperRole() == ShipperRole.WORKER ||
                User.INSTANCE.getShipperRole() == ShipperRole.RELEASE
                || User.INSTANCE.getShipperRole() == ShipperRole.POUND;
    }

    @Override
    public void onClick(View v) {
        // The prompt asks whether to cancel the waybill now that its loading time limit is
        // reached. Declining does nothing.
        PromptYNDialog.get()
                .prompt("已到达运单装货时限，是否取消该运单？")
                .callback((com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener) () -> NetWork.request(
                        mActivity,
                        new OrderCancelOrderRequest(mOrderInfo.getOrderId()),
                        (OnSuccessCallback) response -> {
                            ToastUtils.show("取消成功");
                            // The static needRefresh is called from the success callback only, so
                            // a failed request leaves the order list as it was.
                            OrderOperate.needRefresh();
                        }))
                .show(mActivity);
    }
}
