/*
 * Wires an EvaluationActivity to its layout with ButterKnife: the constructor finds the rating bar
 * and the text field in the given root and stores them on the activity, then hooks the confirm
 * button so a click runs the activity's confirm method. unbind undoes this exactly once, clearing
 * the activity's view fields and the button's listener; a second call throws.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.valdevio.dzhy.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same button it was set on.
   */
  private View view7f090130;

  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationActivity_ViewBinding(final EvaluationActivity target, View source) {
    this.target = target;

    target.scoreRb = Utils.findRequiredViewAsType(source, R.id.score_rb, "field 'scoreRb'", MaterialRatingBar.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", MaterialEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm_bt, "method 'confirm'");
    view7f090130 = view;
    // The debouncing listener drops rapid repeat clicks, so confirm is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreRb = null;
    target.contentEt = null;

    view7f090130.setOnClickListener(null);
    view7f090130 = null;
  }
}
