/*
 * Shows the tail amount of one order and sends the pay request when the pay view is tapped.
 * Callers chain get(), order(), tail() and callback() before show(Activity), because show checks
 * the values those calls set. The pay view is disabled while a request is in flight: success
 * dismisses the dialog and runs the callback, and failure re-enables the view and shows the
 * server's message or a default one.
 */
package com.valdevio.dzhy.ui.consignor.order.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.OrderOrderPayRequest;

import java.math.BigDecimal;

/**
 * Pays the tail (the rest of the freight after the advance) of one order from the company bank
 * card the order was paid from; the callback runs once it is paid.
 */
public class OrderPayTailDialog extends BaseDialog {

    /**
     * orderId and companyBankcardId stay 0 until order() is called, which makes show() refuse.
     */
    private int orderId;
    private int companyBankcardId;
    private BigDecimal tailMoney;
    private OnPayOverCallback onPayOverCallback;
    private TextView payTv;

    public static OrderPayTailDialog get() {
        return new OrderPayTailDialog();
    }

    public OrderPayTailDialog order(int orderId, int companyBankcardId) {
        this.orderId = orderId;
        this.companyBankcardId = companyBankcardId;
        return this;
    }

    public OrderPayTailDialog tail(double tail) {
        // Rounds to two places half up from the exact binary value of the double, e.g. 0.125
        // becomes 0.13 and 1.5 becomes 1.50.
        this.tailMoney = new BigDecimal(tail).setScale(2, BigDecimal.ROUND_HALF_UP);
        return this;
    }

    public OrderPayTailDialog callback(OnPayOverCallback onPayOverCallback) {
        this.onPayOverCallback = onPayOverCallback;
        return this;
    }

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_pay_tail, container, false);
        ((TextView) view.findViewById(R.id.tail_money_tv)).setText(tailMoney.toString());
        // Cancel only dismisses; no request is sent.
        view.findViewById(R.id.cancel_iv).setOnClickListener(v -> dismiss());
        payTv = view.findViewById(R.id.pay_tv);
        payTv.setOnClickListener(v -> pay());
        return view;
    }

    /**
     * isPayLast 1: the request pays the tail of the order.
     */
    private void pay() {
        // Blocks a second tap from sending a second request; only the failure branch turns it back
        // on, since success closes the dialog.
        payTv.setClickable(false);
        NetWork.request(getActivity(), new OrderOrderPayRequest(orderId, 1), response -> {
            ToastUtils.show("支付成功");
            dismiss();
            if (onPayOverCallback != null) {
                onPayOverCallback.onOver();
            }
        }, response -> {
            payTv.setClickable(true);
            // The failure response may be null, so the message falls back to the default text.
            String msg = response == null ? null : response.getMsg();
            ToastUtils.show(TextUtils.isEmpty(msg) ? "支付失败，请重试" : msg);
        }, false);
    }

    /**
     * A tail of zero or less, or no order, has nothing to pay.
     */
    public void show(Activity activity) {
        // Checked before showing because the view reads tailMoney.toString() and would fail on
        // null; a tail of 0.00 is also refused.
        if (orderId <= 0 || companyBankcardId <= 0 || tailMoney == null || tailMoney.signum() <= 0) {
            ToastUtils.show("非法金额");
            return;
        }
        // Uses the platform fragment manager of the activity, not a support one.
        show(activity.getFragmentManager());
    }

    public interface OnPayOverCallback {
        void onOver();
    }
}
