/*
 * Connects the four views of a FriendsAdapter contact row holder (tick, round avatar, name and
 * phone) to their layout ids and nulls them again on unbind. A layout missing any id fails at
 * construction, and a second unbind throws.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendsAdapter$CViewHolder_ViewBinding implements Unbinder {
  private FriendsAdapter.CViewHolder target;

  public FriendsAdapter$CViewHolder_ViewBinding(FriendsAdapter.CViewHolder target, View source) {
    this.target = target;

    target.checkIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'checkIv'", ImageView.class);
    target.headCiv = Utils.findRequiredViewAsType(source, R.id.head_civ, "field 'headCiv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendsAdapter.CViewHolder target = this.target;
    // Target is cleared below, so this check rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkIv = null;
    target.headCiv = null;
    target.nameTv = null;
    target.phoneTv = null;
  }
}
