/*
 * Binds the five views of one driver row to a ChooseDriverAdapter.ViewHolder and clears them
 * again. The constructor throws IllegalStateException if any id is missing from the row or has the
 * wrong type. unbind may be called once.
 */
package com.valdevio.dzhy.ui.consignor.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ChooseDriverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseDriverAdapter.ViewHolder target;

  /**
   * No listeners are attached here, so unbind has only field references to drop.
   */
  public ChooseDriverAdapter$ViewHolder_ViewBinding(ChooseDriverAdapter.ViewHolder target, View source) {
    this.target = target;

    target.checkIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'checkIv'", ImageView.class);
    target.headCiv = Utils.findRequiredViewAsType(source, R.id.head_civ, "field 'headCiv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.scoreRb = Utils.findRequiredViewAsType(source, R.id.score_rb, "field 'scoreRb'", MaterialRatingBar.class);
    target.plateNumberTv = Utils.findRequiredViewAsType(source, R.id.plate_number_tv, "field 'plateNumberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseDriverAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkIv = null;
    target.headCiv = null;
    target.nameTv = null;
    target.scoreRb = null;
    target.plateNumberTv = null;
  }
}
