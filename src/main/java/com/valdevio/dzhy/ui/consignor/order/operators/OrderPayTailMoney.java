/*
 * Offers a tail-payment dialog for the order. stateAble returns false in every state. onClick
 * passes the order id, the company bank card id and the taxed tail price to OrderPayTailDialog,
 * whose callback triggers the shared refresh.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.view.View;

import com.valdevio.dzhy.ui.consignor.order.dialog.OrderPayTailDialog;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

public class OrderPayTailMoney extends OrderOperate {
    @Override
    protected boolean stateAble() {
        return false;
    }

    @Override
    public void onClick(View v) {
        OrderPayTailDialog.get()
                .order(mOrderInfo.getOrderId(), mOrderInfo.getCompanyBankcardId())
                .tail(mOrderInfo.getLastPriceTax())
                .callback(() -> OrderOperate.needRefresh())
                .show(mActivity);
    }
}
