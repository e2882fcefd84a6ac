/*
 * ButterKnife binding for OrderIncidentalOption.ViewHolder. It looks up the incidental tax icon in
 * the source view and stores it on the holder, and unbind clears that reference again.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class OrderIncidentalOption$ViewHolder_ViewBinding implements Unbinder {
    private OrderIncidentalOption.ViewHolder target;

    public OrderIncidentalOption$ViewHolder_ViewBinding(OrderIncidentalOption.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id or the view is not
        // an ImageView, so the holder is never left with a null field here.
        target.incidentalOptionTaxAbleIv = Utils.findRequiredViewAsType(source, R.id.incidental_option_tax_able_iv, "field 'incidentalOptionTaxAbleIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderIncidentalOption.ViewHolder target = this.target;
        // A second unbind call fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.incidentalOptionTaxAbleIv = null;
    }
}
