/*
 * Ties an address row's ViewHolder to its views: the constructor finds the name, phone, address,
 * edit and delete views in the row and stores them on the holder, and unbind() clears those five
 * references.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.ViewHolder target;

  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws at once if the id is missing from the row or the view is not a
    // TextView, so a bad layout fails when the row is created rather than on first use.
    target.contactsNameTv = Utils.findRequiredViewAsType(source, R.id.contacts_name_tv, "field 'contactsNameTv'", TextView.class);
    target.contactsPhoneTv = Utils.findRequiredViewAsType(source, R.id.contacts_phone_tv, "field 'contactsPhoneTv'", TextView.class);
    target.contactsAddressTv = Utils.findRequiredViewAsType(source, R.id.contacts_address_tv, "field 'contactsAddressTv'", TextView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'editTv'", TextView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'deleteTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind() throws instead of
    // running twice.
    this.target = null;

    target.contactsNameTv = null;
    target.contactsPhoneTv = null;
    target.contactsAddressTv = null;
    target.editTv = null;
    target.deleteTv = null;
  }
}
