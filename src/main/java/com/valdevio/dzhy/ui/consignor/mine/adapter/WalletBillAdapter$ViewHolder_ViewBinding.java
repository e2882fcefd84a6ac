/*
 * Binds the five text views of a wallet bill row to its ViewHolder and later releases them. The
 * constructor looks up each view by id in the row layout and stores it in the holder's fields.
 * unbind nulls those fields so the holder no longer references the row's views, and a second call
 * to unbind throws.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class WalletBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WalletBillAdapter.ViewHolder target;

  public WalletBillAdapter$ViewHolder_ViewBinding(WalletBillAdapter.ViewHolder target, View source) {
    this.target = target;

    // If an id is missing or the view has a different type, ButterKnife throws, and the quoted
    // field text appears in the exception message.
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.tv_bill_title = Utils.findRequiredViewAsType(source, R.id.tv_bill_title, "field 'tv_bill_title'", TextView.class);
    target.tv_bill_money = Utils.findRequiredViewAsType(source, R.id.tv_bill_money, "field 'tv_bill_money'", TextView.class);
    target.tv_bill_date = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tv_bill_date'", TextView.class);
    target.tv_bill_residual = Utils.findRequiredViewAsType(source, R.id.tv_bill_residual, "field 'tv_bill_residual'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletBillAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNoTv = null;
    target.tv_bill_title = null;
    target.tv_bill_money = null;
    target.tv_bill_date = null;
    target.tv_bill_residual = null;
  }
}
