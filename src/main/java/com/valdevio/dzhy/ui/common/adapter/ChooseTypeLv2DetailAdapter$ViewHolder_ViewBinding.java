/*
 * Binds the name text view of a ChooseTypeLv2DetailAdapter row holder from R.id.name_tv and
 * releases it on unbind. The lookup is required, so a row layout without that id fails at binding
 * time.
 */
package com.valdevio.dzhy.ui.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class ChooseTypeLv2DetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseTypeLv2DetailAdapter.ViewHolder target;

  public ChooseTypeLv2DetailAdapter$ViewHolder_ViewBinding(
      ChooseTypeLv2DetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseTypeLv2DetailAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
