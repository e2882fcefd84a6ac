/*
 * Binds the order number, the load and unload place labels and the price label of an approval list
 * row to a holder's fields by id, and unbind clears them; a missing or wrongly typed view fails at
 * construction.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class ApprovalInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApprovalInfoAdapter.ViewHolder target;

  public ApprovalInfoAdapter$ViewHolder_ViewBinding(ApprovalInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.startingPointTv = Utils.findRequiredViewAsType(source, R.id.starting_point_tv, "field 'startingPointTv'", TextView.class);
    target.startingPointBrifTv = Utils.findRequiredViewAsType(source, R.id.starting_point_brif_tv, "field 'startingPointBrifTv'", TextView.class);
    target.terminalPointTv = Utils.findRequiredViewAsType(source, R.id.terminal_point_tv, "field 'terminalPointTv'", TextView.class);
    target.terminalPointBrifTv = Utils.findRequiredViewAsType(source, R.id.terminal_point_brif_tv, "field 'terminalPointBrifTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ApprovalInfoAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the check above catches any repeat call.
    this.target = null;

    target.orderNoTv = null;
    target.startingPointTv = null;
    target.startingPointBrifTv = null;
    target.terminalPointTv = null;
    target.terminalPointBrifTv = null;
    target.orderPriceTv = null;
  }
}
