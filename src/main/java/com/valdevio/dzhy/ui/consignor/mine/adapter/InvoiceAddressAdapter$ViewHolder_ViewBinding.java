/*
 * Assigns the eight text views of an invoice-address row holder by looking up each id in the row
 * view, and sets all eight back to null on unbind. A missing id or a view of another type makes a
 * lookup fail with a message naming the field. Calling unbind twice throws.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class InvoiceAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceAddressAdapter.ViewHolder target;

  public InvoiceAddressAdapter$ViewHolder_ViewBinding(InvoiceAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup returns the view already typed as TextView, so the assignments need no
    // cast.
    target.tv_list_start = Utils.findRequiredViewAsType(source, R.id.tv_list_start, "field 'tv_list_start'", TextView.class);
    target.tv_list_end = Utils.findRequiredViewAsType(source, R.id.tv_list_end, "field 'tv_list_end'", TextView.class);
    target.tv_list_start_abb = Utils.findRequiredViewAsType(source, R.id.tv_list_start_abb, "field 'tv_list_start_abb'", TextView.class);
    target.tv_list_end_abb = Utils.findRequiredViewAsType(source, R.id.tv_list_end_abb, "field 'tv_list_end_abb'", TextView.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_weight_count = Utils.findRequiredViewAsType(source, R.id.tv_weight_count, "field 'tv_weight_count'", TextView.class);
    target.tv_tax_money = Utils.findRequiredViewAsType(source, R.id.tv_tax_money, "field 'tv_tax_money'", TextView.class);
    target.tv_notax_money = Utils.findRequiredViewAsType(source, R.id.tv_notax_money, "field 'tv_notax_money'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target goes to a local and the field is nulled before the views are cleared. A repeated
    // unbind then finds null and throws rather than running twice.
    InvoiceAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_list_start = null;
    target.tv_list_end = null;
    target.tv_list_start_abb = null;
    target.tv_list_end_abb = null;
    target.tv_order_count = null;
    target.tv_weight_count = null;
    target.tv_tax_money = null;
    target.tv_notax_money = null;
  }
}
