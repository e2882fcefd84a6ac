/*
 * Connects a SearchOrderMultipleChooseAdapter row holder to its row view: the constructor finds
 * R.id.name_tv in the source view and assigns it to nameTv, and unbind() clears the holder
 * reference and the view field.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class SearchOrderMultipleChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchOrderMultipleChooseAdapter.ViewHolder target;

  @UiThread
  public SearchOrderMultipleChooseAdapter$ViewHolder_ViewBinding(SearchOrderMultipleChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderMultipleChooseAdapter.ViewHolder target = this.target;
    // A second unbind call sees a null target and throws IllegalStateException, so each binding
    // may be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
