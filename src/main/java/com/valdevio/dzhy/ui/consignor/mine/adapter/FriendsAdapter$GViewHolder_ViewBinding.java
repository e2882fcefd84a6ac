/*
 * Connects the single initial-letter TextView of a FriendsAdapter group header holder to its
 * layout id. Unbind clears it, and a repeated unbind throws.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class FriendsAdapter$GViewHolder_ViewBinding implements Unbinder {
  private FriendsAdapter.GViewHolder target;

  public FriendsAdapter$GViewHolder_ViewBinding(FriendsAdapter.GViewHolder target, View source) {
    this.target = target;

    target.initial = Utils.findRequiredViewAsType(source, R.id.initial, "field 'initial'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendsAdapter.GViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.initial = null;
  }
}
