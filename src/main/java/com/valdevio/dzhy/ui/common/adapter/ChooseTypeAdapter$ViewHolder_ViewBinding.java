/*
 * Wires the name text view of a ChooseTypeAdapter row holder by looking up R.id.name_tv in the
 * inflated row, and clears that field again on unbind.
 */
package com.valdevio.dzhy.ui.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class ChooseTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseTypeAdapter.ViewHolder target;

  public ChooseTypeAdapter$ViewHolder_ViewBinding(ChooseTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseTypeAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first unbind, a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
