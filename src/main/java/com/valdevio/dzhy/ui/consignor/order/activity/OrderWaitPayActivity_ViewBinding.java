/*
 * Binds OrderWaitPayActivity's annotated fields to views in its layout and forwards order-row
 * clicks, check-all clicks and pay clicks to the activity's handler methods. The constructor must
 * run after the layout is set, because every lookup is required and fails on a missing view.
 * unbind undoes each step and may be called only once.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class OrderWaitPayActivity_ViewBinding implements Unbinder {
  private OrderWaitPayActivity target;

  /**
   * These three view references are kept only so that unbind can detach the listeners set on them.
   */
  private View view2131297119;

  private View view2131296500;

  private View view2131297195;

  public OrderWaitPayActivity_ViewBinding(OrderWaitPayActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderWaitPayActivity_ViewBinding(final OrderWaitPayActivity target, View source) {
    this.target = target;

    View view;
    target.wait_pay_account_sp = Utils.findRequiredViewAsType(source, R.id.wait_pay_account_sp, "field 'wait_pay_account_sp'", Spinner.class);
    target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
    // The order list is looked up once and serves both as the field and as the item-click source,
    // so one lookup covers both.
    view = Utils.findRequiredView(source, R.id.order_lv, "field 'orderLv' and method 'onOrderItemClick'");
    target.orderLv = Utils.castView(view, R.id.order_lv, "field 'orderLv'", ListViewInScrollView.class);
    view2131297119 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onOrderItemClick(p0, p1, p2, p3);
      }
    });
    target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
    target.selectCountTv = Utils.findRequiredViewAsType(source, R.id.select_count_tv, "field 'selectCountTv'", TextView.class);
    target.selectMoneyTv = Utils.findRequiredViewAsType(source, R.id.select_money_tv, "field 'selectMoneyTv'", TextView.class);
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
    target.pay_bottom_ll = Utils.findRequiredViewAsType(source, R.id.pay_bottom_ll, "field 'pay_bottom_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.check_all_ll, "method 'checkAll'");
    view2131296500 = view;
    // The debouncing listener ignores a rapid second tap, which keeps check-all and pay from
    // running twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAll(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv, "method 'onClickPay'");
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPay(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderWaitPayActivity target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wait_pay_account_sp = null;
    target.refreshSrl = null;
    target.orderLv = null;
    target.emptyListRl = null;
    target.selectCountTv = null;
    target.selectMoneyTv = null;
    target.check_iv = null;
    target.pay_bottom_ll = null;

    ((AdapterView<?>) view2131297119).setOnItemClickListener(null);
    view2131297119 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
  }
}
