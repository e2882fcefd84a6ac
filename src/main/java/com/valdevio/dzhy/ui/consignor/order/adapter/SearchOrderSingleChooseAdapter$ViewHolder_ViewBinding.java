/*
 * Connects a SearchOrderSingleChooseAdapter row holder to its row view: the constructor looks up
 * R.id.name_tv in the source view and assigns it to nameTv, and unbind() clears both the binding's
 * target and that field.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class SearchOrderSingleChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchOrderSingleChooseAdapter.ViewHolder target;

  @UiThread
  public SearchOrderSingleChooseAdapter$ViewHolder_ViewBinding(SearchOrderSingleChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderSingleChooseAdapter.ViewHolder target = this.target;
    // The target is cleared on first use, so calling unbind twice throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
