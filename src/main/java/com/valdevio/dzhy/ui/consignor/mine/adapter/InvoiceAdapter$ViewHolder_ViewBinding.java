/*
 * Looks up the seven views of an invoice row holder by id in the row view and assigns them to the
 * holder: one check image and six text fields. unbind sets all seven back to null. Each lookup
 * fails with an error naming the field if the id is absent or the view has another type. A second
 * unbind call throws.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class InvoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceAdapter.ViewHolder target;

  public InvoiceAdapter$ViewHolder_ViewBinding(InvoiceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.checkIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'checkIv'", ImageView.class);
    target.tv_list_no = Utils.findRequiredViewAsType(source, R.id.tv_list_no, "field 'tv_list_no'", TextView.class);
    target.tv_list_start = Utils.findRequiredViewAsType(source, R.id.tv_list_start, "field 'tv_list_start'", TextView.class);
    target.tv_list_end = Utils.findRequiredViewAsType(source, R.id.tv_list_end, "field 'tv_list_end'", TextView.class);
    target.tv_list_start_abb = Utils.findRequiredViewAsType(source, R.id.tv_list_start_abb, "field 'tv_list_start_abb'", TextView.class);
    target.tv_list_end_abb = Utils.findRequiredViewAsType(source, R.id.tv_list_end_abb, "field 'tv_list_end_abb'", TextView.class);
    target.tv_list_money = Utils.findRequiredViewAsType(source, R.id.tv_list_money, "field 'tv_list_money'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are cleared, so any
    // later unbind call reaches the exception below instead of running again.
    InvoiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkIv = null;
    target.tv_list_no = null;
    target.tv_list_start = null;
    target.tv_list_end = null;
    target.tv_list_start_abb = null;
    target.tv_list_end_abb = null;
    target.tv_list_money = null;
  }
}
