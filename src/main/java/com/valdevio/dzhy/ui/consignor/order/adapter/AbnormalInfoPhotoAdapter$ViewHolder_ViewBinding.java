/*
 * Binds a photo grid cell's image view and its enclosing RelativeLayout to a holder's fields, and
 * unbind clears them; a missing or wrongly typed view fails at construction.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class AbnormalInfoPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AbnormalInfoPhotoAdapter.ViewHolder target;

  public AbnormalInfoPhotoAdapter$ViewHolder_ViewBinding(AbnormalInfoPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AbnormalInfoPhotoAdapter.ViewHolder target = this.target;
    // Unbind can run only once; a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
    target.contentRl = null;
  }
}
