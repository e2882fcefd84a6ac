/*
 * Connects an UploadBillPhotoAdapter row holder to its tile view. The constructor looks up six
 * views: the photo, the current-count and maximum-count texts, their container, the delete icon
 * and the clickable content layout, and stores each in the holder. unbind() sets all six fields
 * and the target back to null.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class UploadBillPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadBillPhotoAdapter.ViewHolder target;

  @UiThread
  public UploadBillPhotoAdapter$ViewHolder_ViewBinding(UploadBillPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or has another type, so
    // item_photo must contain all six ids with these view classes.
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.nowNumTv = Utils.findRequiredViewAsType(source, R.id.now_num_tv, "field 'nowNumTv'", TextView.class);
    target.maxSizeTv = Utils.findRequiredViewAsType(source, R.id.max_size_tv, "field 'maxSizeTv'", TextView.class);
    target.numLl = Utils.findRequiredViewAsType(source, R.id.num_ll, "field 'numLl'", LinearLayout.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadBillPhotoAdapter.ViewHolder target = this.target;
    // Target is cleared first, so a repeated unbind throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
    target.nowNumTv = null;
    target.maxSizeTv = null;
    target.numLl = null;
    target.deleteIv = null;
    target.contentRl = null;
  }
}
