/*
 * Wires the name text view of a ChooseTypeLv2Adapter row holder to R.id.name_tv in the inflated
 * row and nulls it on unbind.
 */
package com.valdevio.dzhy.ui.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class ChooseTypeLv2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseTypeLv2Adapter.ViewHolder target;

  public ChooseTypeLv2Adapter$ViewHolder_ViewBinding(ChooseTypeLv2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseTypeLv2Adapter.ViewHolder target = this.target;
    // Clearing target first means any second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
