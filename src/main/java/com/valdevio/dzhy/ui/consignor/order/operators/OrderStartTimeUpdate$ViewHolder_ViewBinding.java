/*
 * Looks up the view with id startTime_update_able_iv inside the source view, stores it as an
 * ImageView in the holder, and on unbind clears that field and drops the holder reference.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class OrderStartTimeUpdate$ViewHolder_ViewBinding implements Unbinder {
    private OrderStartTimeUpdate.ViewHolder target;

    public OrderStartTimeUpdate$ViewHolder_ViewBinding(OrderStartTimeUpdate.ViewHolder target, View source) {
        this.target = target;

        target.startTime_update_able_iv = Utils.findRequiredViewAsType(source, R.id.startTime_update_able_iv, "field 'startTime_update_able_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderStartTimeUpdate.ViewHolder target = this.target;
        // Calling unbind twice throws here, since the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startTime_update_able_iv = null;
    }
}
