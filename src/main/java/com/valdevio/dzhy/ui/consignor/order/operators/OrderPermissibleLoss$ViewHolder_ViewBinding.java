/*
 * ButterKnife binding for OrderPermissibleLoss.ViewHolder. The constructor assigns the
 * permissible-loss icon from the source view, and unbind nulls it.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class OrderPermissibleLoss$ViewHolder_ViewBinding implements Unbinder {
    private OrderPermissibleLoss.ViewHolder target;

    public OrderPermissibleLoss$ViewHolder_ViewBinding(OrderPermissibleLoss.ViewHolder target, View source) {
        this.target = target;

        // This fails with an exception if the id is missing or is not an ImageView.
        target.permissible_loss_able_iv = Utils.findRequiredViewAsType(source, R.id.permissible_loss_able_iv, "field 'permissible_loss_able_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderPermissibleLoss.ViewHolder target = this.target;
        // The guard makes a repeated unbind an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.permissible_loss_able_iv = null;
    }
}
