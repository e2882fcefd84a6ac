/*
 * Ties an evaluation row's ViewHolder to its views: the constructor finds the name, rating bar,
 * content and date views in the row, and unbind() clears those four references.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluationAdapter.ViewHolder target;

  public EvaluationAdapter$ViewHolder_ViewBinding(EvaluationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // The rating bar lookup requires a MaterialRatingBar at score_rb, and like the other lookups
    // it throws at once if the id is missing or the type differs.
    target.scoreRb = Utils.findRequiredViewAsType(source, R.id.score_rb, "field 'scoreRb'", MaterialRatingBar.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any further unbind() call throws and never clears the fields
    // twice.
    this.target = null;

    target.nameTv = null;
    target.scoreRb = null;
    target.contentTv = null;
    target.dateTv = null;
  }
}
