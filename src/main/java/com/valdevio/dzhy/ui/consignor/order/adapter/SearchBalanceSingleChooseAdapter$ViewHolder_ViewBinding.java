/*
 * Connects a SearchBalanceSingleChooseAdapter row holder to its row view: the constructor looks up
 * R.id.name_tv in the source view and stores it in the holder's nameTv, and unbind() clears that
 * reference again.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class SearchBalanceSingleChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchBalanceSingleChooseAdapter.ViewHolder target;

  @UiThread
  public SearchBalanceSingleChooseAdapter$ViewHolder_ViewBinding(SearchBalanceSingleChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBalanceSingleChooseAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing; call unbind at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
