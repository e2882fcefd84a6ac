/*
 * Connects an OilListAdapter.ViewHolder to the company name label and the three buttons of one
 * inflated oil-list row, and unbind drops those references again.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class OilListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OilListAdapter.ViewHolder target;

  public OilListAdapter$ViewHolder_ViewBinding(OilListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.company_name_tv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'company_name_tv'", TextView.class);
    // The three buttons are looked up as Button, so the row layout must declare them as buttons or
    // the constructor throws.
    target.recharge_btn = Utils.findRequiredViewAsType(source, R.id.recharge_btn, "field 'recharge_btn'", Button.class);
    target.recovery_btn = Utils.findRequiredViewAsType(source, R.id.recovery_btn, "field 'recovery_btn'", Button.class);
    target.consume_btn = Utils.findRequiredViewAsType(source, R.id.consume_btn, "field 'consume_btn'", Button.class);
  }

  @Override
  public void unbind() {
    OilListAdapter.ViewHolder target = this.target;
    // Repeated unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.company_name_tv = null;
    target.recharge_btn = null;
    target.recovery_btn = null;
    target.consume_btn = null;
  }
}
