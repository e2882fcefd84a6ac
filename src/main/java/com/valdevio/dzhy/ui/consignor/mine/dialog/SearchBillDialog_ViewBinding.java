/*
 * Connects SearchBillDialog to its filter layout. It looks up the date labels, the amount boxes,
 * the reset and confirm buttons, the content container and the scene grid into the dialog's
 * fields. It also routes taps on five views to the dialog's date, reset and confirm methods.
 * unbind reverses this by clearing every field and detaching every listener, and it throws if
 * called a second time.
 */
package com.valdevio.dzhy.ui.consignor.mine.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.GridViewInScrollView;
import com.valdevio.dzhy.R;

public class SearchBillDialog_ViewBinding implements Unbinder {
  private SearchBillDialog target;

  /**
   * Each clicked view is held only so that unbind can remove its listener. The date-reset view is
   * not kept in any field of the dialog.
   */
  private View startDateView;

  private View endDateView;

  private View resetView;

  private View confirmView;

  private View createDateResetView;

  public SearchBillDialog_ViewBinding(final SearchBillDialog target, View source) {
    this.target = target;

    View view;
    // When a view is both a field and a click target, it is looked up once, cast to TextView for
    // the field and reused for the listener. The description text appears in the exception if the
    // id is missing or the view has a different type.
    view = Utils.findRequiredView(source, R.id.bill_range_start_date_tv, "field 'start_date_tv' and method 'chooseCreateStartDate'");
    target.start_date_tv = Utils.castView(view, R.id.bill_range_start_date_tv, "field 'start_date_tv'", TextView.class);
    startDateView = view;
    // Debouncing stops a rapid second tap from opening a second date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCreateStartDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_range_end_date_tv, "field 'end_date_tv' and method 'chooseCreateEndDate'");
    target.end_date_tv = Utils.castView(view, R.id.bill_range_end_date_tv, "field 'end_date_tv'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCreateEndDate(p0);
      }
    });
    target.bill_range_min_money = Utils.findRequiredViewAsType(source, R.id.bill_range_min_money, "field 'bill_range_min_money'", EditText.class);
    target.bill_range_max_money = Utils.findRequiredViewAsType(source, R.id.bill_range_max_money, "field 'bill_range_max_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_tv, "field 'resetTv' and method 'reset'");
    target.resetTv = Utils.castView(view, R.id.reset_tv, "field 'resetTv'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'confirm'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmView = view;
    // The same debouncing keeps a double tap from running the confirm checks and the callback
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.goodsSourceTypeGv = Utils.findRequiredViewAsType(source, R.id.balance_type_gv, "field 'goodsSourceTypeGv'", GridViewInScrollView.class);
    view = Utils.findRequiredView(source, R.id.create_date_reset_tv, "method 'resetCreateDate'");
    createDateResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetCreateDate(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchBillDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the check above makes a repeat call fail
    // instead of clearing again.
    this.target = null;

    target.start_date_tv = null;
    target.end_date_tv = null;
    target.bill_range_min_money = null;
    target.bill_range_max_money = null;
    target.resetTv = null;
    target.confirmTv = null;
    target.contentLl = null;
    target.goodsSourceTypeGv = null;

    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    createDateResetView.setOnClickListener(null);
    createDateResetView = null;
  }
}
