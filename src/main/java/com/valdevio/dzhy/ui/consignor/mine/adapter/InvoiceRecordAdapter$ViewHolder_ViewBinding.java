/*
 * Looks up the seven text views of an invoice-history row holder by id in the row view and assigns
 * them, then sets them back to null on unbind. Each lookup fails with an error naming the field if
 * the id is missing or the view has another type. A second unbind throws.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class InvoiceRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceRecordAdapter.ViewHolder target;

  public InvoiceRecordAdapter$ViewHolder_ViewBinding(InvoiceRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each field is bound on its own, so the order of these lookups does not matter.
    target.tv_load_address = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'tv_load_address'", TextView.class);
    target.tv_record_date = Utils.findRequiredViewAsType(source, R.id.tv_record_date, "field 'tv_record_date'", TextView.class);
    target.tv_unload_address = Utils.findRequiredViewAsType(source, R.id.tv_unload_address, "field 'tv_unload_address'", TextView.class);
    target.tv_record_status = Utils.findRequiredViewAsType(source, R.id.tv_record_status, "field 'tv_record_status'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_weight_num = Utils.findRequiredViewAsType(source, R.id.tv_weight_num, "field 'tv_weight_num'", TextView.class);
    target.tv_invoice_money = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tv_invoice_money'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is taken into a local and the field nulled first, so a later unbind call finds
    // null and throws.
    InvoiceRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_load_address = null;
    target.tv_record_date = null;
    target.tv_unload_address = null;
    target.tv_record_status = null;
    target.tv_order_num = null;
    target.tv_weight_num = null;
    target.tv_invoice_money = null;
  }
}
