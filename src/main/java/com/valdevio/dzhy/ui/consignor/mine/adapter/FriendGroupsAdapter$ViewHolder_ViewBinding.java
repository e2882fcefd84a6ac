/*
 * Connects the three views of a FriendGroupsAdapter row holder to their layout ids and later
 * releases them. The constructor fills the holder's fields from the given row view, and unbind
 * nulls those same fields so the holder stops holding the views.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendGroupsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendGroupsAdapter.ViewHolder target;

  public FriendGroupsAdapter$ViewHolder_ViewBinding(FriendGroupsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is a required one in ButterKnife, so a row layout lacking any of these ids
    // throws here, and the quoted field name goes into that error message.
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'checkIv'", ImageView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendGroupsAdapter.ViewHolder target = this.target;
    // Target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkIv = null;
    target.headIv = null;
    target.contentTv = null;
  }
}
