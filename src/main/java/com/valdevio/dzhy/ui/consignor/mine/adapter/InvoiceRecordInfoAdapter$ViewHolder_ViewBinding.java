/*
 * Wires the six text views of an InvoiceRecordInfoAdapter.ViewHolder to their views in one
 * inflated row, and can clear them again. The constructor does every lookup at once, and unbind is
 * the only way back.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class InvoiceRecordInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceRecordInfoAdapter.ViewHolder target;

  public InvoiceRecordInfoAdapter$ViewHolder_ViewBinding(InvoiceRecordInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so the item layout
    // must carry all six ids. The quoted field name only feeds that error message.
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.startingPointTv = Utils.findRequiredViewAsType(source, R.id.starting_point_tv, "field 'startingPointTv'", TextView.class);
    target.startingPointBrifTv = Utils.findRequiredViewAsType(source, R.id.starting_point_brif_tv, "field 'startingPointBrifTv'", TextView.class);
    target.terminalPointTv = Utils.findRequiredViewAsType(source, R.id.terminal_point_tv, "field 'terminalPointTv'", TextView.class);
    target.terminalPointBrifTv = Utils.findRequiredViewAsType(source, R.id.terminal_point_brif_tv, "field 'terminalPointBrifTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceRecordInfoAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because target is set to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNoTv = null;
    target.startingPointTv = null;
    target.startingPointBrifTv = null;
    target.terminalPointTv = null;
    target.terminalPointBrifTv = null;
    target.orderPriceTv = null;
  }
}
