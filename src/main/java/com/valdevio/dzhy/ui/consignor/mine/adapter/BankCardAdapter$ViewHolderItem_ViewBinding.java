/*
 * Ties a bank card row's ViewHolderItem to its views: the constructor finds the bank name, delete
 * control, set-default control and card number in the row, and unbind() clears them.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.TextImage;
import com.valdevio.dzhy.R;

public class BankCardAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private BankCardAdapter.ViewHolderItem target;

  public BankCardAdapter$ViewHolderItem_ViewBinding(BankCardAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // Each required lookup throws right away if the id is missing or the view has another type, so
    // both controls must be TextImage views in the card row layout.
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_card_delete = Utils.findRequiredViewAsType(source, R.id.tv_card_delete, "field 'tv_card_delete'", TextImage.class);
    target.tv_card_isDefault = Utils.findRequiredViewAsType(source, R.id.tv_card_isDefault, "field 'tv_card_isDefault'", TextImage.class);
    target.tv_card_code = Utils.findRequiredViewAsType(source, R.id.tv_card_code, "field 'tv_card_code'", TextView.class);
  }

  @Override
  public void unbind() {
    BankCardAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, a second unbind() throws instead of clearing the holder
    // again.
    this.target = null;

    target.tv_bank_name = null;
    target.tv_card_delete = null;
    target.tv_card_isDefault = null;
    target.tv_card_code = null;
  }
}
