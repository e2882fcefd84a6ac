/*
 * Wires WalletBillActivity's annotated fields and click handlers to views in its layout, following
 * ButterKnife's binding pattern, and undoes that wiring in unbind. The constructor looks up each
 * view by id under the source view and stores it in the activity's fields. The two clickable rows
 * also get debounced listeners that call showPopCondition and showSelectText. unbind clears those
 * fields, detaches the listeners and may run only once.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class WalletBillActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is null once unbind has run.
   */
  private WalletBillActivity target;

  /**
   * The clicked views are kept here because unbind detaches their listeners after the activity's
   * own fields are already nulled.
   */
  private View billTimeViewRef;
  private View billTypeViewRef;

  public WalletBillActivity_ViewBinding(WalletBillActivity target) {
    // With no source given, views are searched in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WalletBillActivity_ViewBinding(final WalletBillActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.totalRealPayLl = Utils.findRequiredViewAsType(source, R.id.total_real_pay_ll, "field 'totalRealPayLl'", LinearLayout.class);
    target.totalRealPayTv = Utils.findRequiredViewAsType(source, R.id.total_real_pay_tv, "field 'totalRealPayTv'", TextView.class);
    target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
    target.lv_bill = Utils.findRequiredViewAsType(source, R.id.lv_bill, "field 'lv_bill'", ListViewInScrollView.class);
    target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bill_time_ll, "field 'bill_time_ll' and method 'showPopCondition'");
    target.bill_time_ll = Utils.castView(view, R.id.bill_time_ll, "field 'bill_time_ll'", LinearLayout.class);
    billTimeViewRef = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopCondition(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_type_ll, "field 'bill_type_ll' and method 'showSelectText'");
    target.bill_type_ll = Utils.castView(view, R.id.bill_type_ll, "field 'bill_type_ll'", LinearLayout.class);
    billTypeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSelectText(p0);
      }
    });
    target.bill_type_name = Utils.findRequiredViewAsType(source, R.id.bill_type_name, "field 'bill_type_name'", TextView.class);
    target.bill_type_iv = Utils.findRequiredViewAsType(source, R.id.bill_type_iv, "field 'bill_type_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    WalletBillActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalRealPayLl = null;
    target.totalRealPayTv = null;
    target.refreshSrl = null;
    target.lv_bill = null;
    target.emptyListRl = null;
    target.bill_time_ll = null;
    target.bill_type_ll = null;
    target.bill_type_name = null;
    target.bill_type_iv = null;

    billTimeViewRef.setOnClickListener(null);
    billTimeViewRef = null;
    billTypeViewRef.setOnClickListener(null);
    billTypeViewRef = null;
  }
}
