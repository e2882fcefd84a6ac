/*
 * Connects a WaitPayOrderAdapter row holder to its row view: the constructor finds the check icon
 * and the four order text views by id and stores them in the holder, and unbind() nulls all five
 * fields and the target.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class WaitPayOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitPayOrderAdapter.ViewHolder target;

  @UiThread
  public WaitPayOrderAdapter$ViewHolder_ViewBinding(WaitPayOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if item_order_wait_pay lacks the id or holds a view of another class, so
    // the layout and the holder's field types must match.
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'checkIv'", ImageView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.startingTv = Utils.findRequiredViewAsType(source, R.id.starting_tv, "field 'startingTv'", TextView.class);
    target.terminalTv = Utils.findRequiredViewAsType(source, R.id.terminal_tv, "field 'terminalTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPayOrderAdapter.ViewHolder target = this.target;
    // The target is cleared at once, so calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkIv = null;
    target.orderNoTv = null;
    target.startingTv = null;
    target.terminalTv = null;
    target.moneyTv = null;
  }
}
