/*
 * Binds the name_tv text view of an InvoiceSortTypeAdapter.ViewHolder from one inflated row and
 * clears it in unbind. The lookup throws when that id is absent or not a TextView, and a second
 * unbind throws.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class InvoiceSortTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceSortTypeAdapter.ViewHolder target;

  public InvoiceSortTypeAdapter$ViewHolder_ViewBinding(InvoiceSortTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceSortTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
