/*
 * Binds the three views of an IsPoundAdapter row holder by looking each id up in the row view, and
 * nulls them again on unbind. A layout without one of these ids, or with a view of another type,
 * makes the constructor fail instead of leaving a null field.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class IsPoundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IsPoundAdapter.ViewHolder target;

  public IsPoundAdapter$ViewHolder_ViewBinding(IsPoundAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.original_photo_iv = Utils.findRequiredViewAsType(source, R.id.original_photo_iv, "field 'original_photo_iv'", ImageView.class);
    target.over_photo_iv = Utils.findRequiredViewAsType(source, R.id.over_photo_iv, "field 'over_photo_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    IsPoundAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_no = null;
    target.original_photo_iv = null;
    target.over_photo_iv = null;
  }
}
