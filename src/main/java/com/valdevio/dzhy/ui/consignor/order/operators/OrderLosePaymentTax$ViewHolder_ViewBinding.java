/*
 * ButterKnife binding for OrderLosePaymentTax.ViewHolder. It finds the loss-payment icon in the
 * source view, assigns it to the holder, and clears it on unbind.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class OrderLosePaymentTax$ViewHolder_ViewBinding implements Unbinder {
    private OrderLosePaymentTax.ViewHolder target;

    public OrderLosePaymentTax$ViewHolder_ViewBinding(OrderLosePaymentTax.ViewHolder target, View source) {
        this.target = target;

        // This throws when the layout lacks this ImageView id, so a bound holder always has the
        // icon.
        target.lose_payment_able_iv = Utils.findRequiredViewAsType(source, R.id.lose_payment_able_iv, "field 'lose_payment_able_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderLosePaymentTax.ViewHolder target = this.target;
        // The second unbind throws IllegalStateException because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lose_payment_able_iv = null;
    }
}
