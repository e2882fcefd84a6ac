/*
 * Ties a group member row's ViewHolder to its views: the constructor finds the round avatar, the
 * name text and the delete icon in the row, and unbind() clears them again.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendGroupMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendGroupMemberAdapter.ViewHolder target;

  public FriendGroupMemberAdapter$ViewHolder_ViewBinding(FriendGroupMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws right away if the id is missing or the view has another type, so the
    // avatar must be a CircleImageView in the member row layout.
    target.headCiv = Utils.findRequiredViewAsType(source, R.id.head_civ, "field 'headCiv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    FriendGroupMemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so calling unbind() a second time throws.
    this.target = null;

    target.headCiv = null;
    target.nameTv = null;
    target.deleteIv = null;
  }
}
