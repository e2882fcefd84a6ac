/*
 * Looks up BankCardActivity's card list and empty-list placeholder by id and stores them in its
 * fields. unbind clears both fields and throws if called a second time.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  public BankCardActivity_ViewBinding(BankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardActivity_ViewBinding(BankCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so layout changes
    // fail when the binding is made.
    target.rv_bank_card = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'rv_bank_card'", RecyclerView.class);
    target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_bank_card = null;
    target.emptyListRl = null;
  }
}
