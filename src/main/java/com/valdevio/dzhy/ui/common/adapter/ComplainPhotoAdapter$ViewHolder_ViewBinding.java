/*
 * Binds the six views of a ComplainPhotoAdapter cell holder: the photo image, the current and
 * maximum count texts, the count layout, the delete icon and the outer content layout. unbind
 * nulls all six and throws if called a second time.
 */
package com.valdevio.dzhy.ui.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class ComplainPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplainPhotoAdapter.ViewHolder target;

  public ComplainPhotoAdapter$ViewHolder_ViewBinding(ComplainPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.nowNumTv = Utils.findRequiredViewAsType(source, R.id.now_num_tv, "field 'nowNumTv'", TextView.class);
    target.maxSizeTv = Utils.findRequiredViewAsType(source, R.id.max_size_tv, "field 'maxSizeTv'", TextView.class);
    target.numLl = Utils.findRequiredViewAsType(source, R.id.num_ll, "field 'numLl'", LinearLayout.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    // The adapter casts contentRl's layout params to RelativeLayout.LayoutParams, so the layout
    // must place this view inside a RelativeLayout.
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ComplainPhotoAdapter.ViewHolder target = this.target;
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
