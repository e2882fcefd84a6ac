/*
 * Ties an account row's ViewHolder to its views: the constructor finds the company name text, the
 * default marker and the change button in the row and stores them on the holder, and unbind()
 * later drops those references.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class AccountListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountListAdapter.ViewHolder target;

  public AccountListAdapter$ViewHolder_ViewBinding(AccountListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the row has no view with that id or the view has another type,
    // so a holder never starts out with a null field.
    target.company_name_tv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'company_name_tv'", TextView.class);
    target.default_tv = Utils.findRequiredViewAsType(source, R.id.default_tv, "field 'default_tv'", TextView.class);
    target.change_btn = Utils.findRequiredViewAsType(source, R.id.change_btn, "field 'change_btn'", Button.class);
  }

  @Override
  public void unbind() {
    AccountListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind() call throw instead of touching
    // the holder again.
    this.target = null;

    target.company_name_tv = null;
    target.default_tv = null;
    target.change_btn = null;
  }
}
