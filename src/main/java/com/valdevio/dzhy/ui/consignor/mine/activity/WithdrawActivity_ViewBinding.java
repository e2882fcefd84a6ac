/*
 * Binds WithdrawActivity's four display fields from its layout and routes clicks on the tv_all and
 * btn_commit views to onClickWithdraw, which tells them apart by id. unbind nulls those fields,
 * detaches both listeners and may run only once.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Held only so unbind can detach the listeners; the activity has no fields for these two views.
   */
  private View tvAllView;
  private View btnCommitView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Searches the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_card_code = Utils.findRequiredViewAsType(source, R.id.tv_card_code, "field 'tv_card_code'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.et_withdrawNum = Utils.findRequiredViewAsType(source, R.id.et_withdrawNum, "field 'et_withdrawNum'", EditText.class);
    View view;
    // Both views share one handler, and a missing id throws during binding.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClickWithdraw'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWithdraw(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClickWithdraw'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWithdraw(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bank_name = null;
    target.tv_card_code = null;
    target.tv_balance = null;
    target.et_withdrawNum = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
