/*
 * Binds the photo image and its container for one OrderDetailPhotoAdapter row to the holder's
 * fields, and nulls both fields on unbind. The constructor throws IllegalStateException when
 * either id is missing from the row or has another type.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class OrderDetailPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailPhotoAdapter.ViewHolder target;

  public OrderDetailPhotoAdapter$ViewHolder_ViewBinding(OrderDetailPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailPhotoAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
    target.contentRl = null;
  }
}
