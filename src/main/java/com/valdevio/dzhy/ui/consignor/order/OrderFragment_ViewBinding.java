/*
 * Binds the views of OrderFragment to its fields and sends their clicks to its handlers, following
 * the same pattern as the approval binding over a partly different set of views. The constructor
 * finds each id in the inflated layout, assigns the fields, and attaches debounced click listeners
 * or an item click listener. It keeps a reference to each view that gets one. unbind clears the
 * fields, then detaches those listeners and drops the references. Here settlement_tv is stored as
 * settlementTv, while settlement_check_layout gets only the checkAll listener, the reverse of the
 * approval binding.
 */
package com.valdevio.dzhy.ui.consignor.order;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.TitleView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.widget.SlideTabView;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * These views have a listener and are kept only so unbind can detach it.
   */
  private View titleRightTvView;
  private View orderSearchTvView;
  private View orderLvView;
  private View mMenuLayoutView;
  private View settlementTvView;
  private View mMenuDelView;
  private View mMenuTitleView;
  private View orderMoreView;
  private View titleLeftTvView;
  private View settlementCheckLayoutView;

  /**
   * target is final because the anonymous listeners capture it.
   */
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the layout has no m_title or the view is
    // not a TitleView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'title_right_tv' and method 'abnormalOrder'");
    target.title_right_tv = Utils.castView(view, R.id.title_right_tv, "field 'title_right_tv'", TextView.class);
    titleRightTvView = view;
    // The debounced listener ignores further clicks on debounced views until its re-enable post
    // has run, so repeated taps reach abnormalOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abnormalOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_search_tv, "field 'order_search_tv' and method 'searchOrder'");
    target.order_search_tv = Utils.castView(view, R.id.order_search_tv, "field 'order_search_tv'", TextView.class);
    orderSearchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchOrder(p0);
      }
    });
    // The id order_rt is stored in the field slideTabView.
    target.slideTabView = Utils.findRequiredViewAsType(source, R.id.order_rt, "field 'slideTabView'", SlideTabView.class);
    view = Utils.findRequiredView(source, R.id.order_lv, "field 'orderLv' and method 'onOrderItemClick'");
    target.orderLv = Utils.castView(view, R.id.order_lv, "field 'orderLv'", ListViewInScrollView.class);
    orderLvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Forwards the list, the row view, its position and its row id unchanged.
        target.onOrderItemClick(p0, p1, p2, p3);
      }
    });
    target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
    target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
    // ll_filter, mNonPayLayout and the nonPay text views are bound only here, so the layout must
    // contain them or binding fails.
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.wait_pay_account_sp = Utils.findRequiredViewAsType(source, R.id.wait_pay_account_sp, "field 'wait_pay_account_sp'", Spinner.class);
    target.mSettlementLayout = Utils.findRequiredViewAsType(source, R.id.wait_settlement_layout, "field 'mSettlementLayout'", RelativeLayout.class);
    target.mNonPayLayout = Utils.findRequiredViewAsType(source, R.id.nonPay_layout, "field 'mNonPayLayout'", RelativeLayout.class);
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.settlement_check_iv, "field 'check_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.m_menu_layout, "field 'mMenuLayout' and method 'menuLayout'");
    target.mMenuLayout = Utils.castView(view, R.id.m_menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    mMenuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuLayout(p0);
      }
    });
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_content, "field 'menuRecyclerView'", RecyclerView.class);
    target.waitPay_count_tv = Utils.findRequiredViewAsType(source, R.id.waitPay_count_tv, "field 'waitPay_count_tv'", TextView.class);
    target.waitPay_price_tv = Utils.findRequiredViewAsType(source, R.id.waitPay_price_tv, "field 'waitPay_price_tv'", TextView.class);
    target.nonPay_count_tv = Utils.findRequiredViewAsType(source, R.id.nonPay_count_tv, "field 'nonPay_count_tv'", TextView.class);
    target.nonPay_price_tv = Utils.findRequiredViewAsType(source, R.id.nonPay_price_tv, "field 'nonPay_price_tv'", TextView.class);
    // settlement_tv is both stored on the fragment and routed to batchPay here.
    view = Utils.findRequiredView(source, R.id.settlement_tv, "field 'settlementTv' and method 'batchPay'");
    target.settlementTv = Utils.castView(view, R.id.settlement_tv, "field 'settlementTv'", TextView.class);
    settlementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.batchPay(p0);
      }
    });
    // Bound with findRequiredView and no cast, so the field keeps the plain View type.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // This view and the next three have only a click handler and no field on the fragment.
    view = Utils.findRequiredView(source, R.id.m_menu_del, "method 'menuDismiss'");
    mMenuDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuDismiss(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_menu_title, "method 'menuLayout1'");
    mMenuTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuLayout1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_more, "method 'menuShow'");
    orderMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuShow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_tv, "method 'statisticsOrder'");
    titleLeftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statisticsOrder(p0);
      }
    });
    // settlement_check_layout routes its clicks to checkAll but is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.settlement_check_layout, "method 'checkAll'");
    settlementCheckLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAll(p0);
      }
    });
  }

  /**
   * Valid only once for each binding, and the check below enforces it.
   */
  @Override
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so a repeated unbind fails at the check instead of
    // dereferencing cleared listener references.
    this.target = null;

    // The fields are nulled in the same order they were bound in the constructor.
    target.mTitle = null;
    target.title_right_tv = null;
    target.order_search_tv = null;
    target.slideTabView = null;
    target.orderLv = null;
    target.emptyListRl = null;
    target.refreshSrl = null;
    target.ll_filter = null;
    target.wait_pay_account_sp = null;
    target.mSettlementLayout = null;
    target.mNonPayLayout = null;
    target.check_iv = null;
    target.mMenuLayout = null;
    target.menuRecyclerView = null;
    target.waitPay_count_tv = null;
    target.waitPay_price_tv = null;
    target.nonPay_count_tv = null;
    target.nonPay_price_tv = null;
    target.settlementTv = null;
    target.view = null;

    // Each of these references was set in the constructor, so none is null on the first call.
    titleRightTvView.setOnClickListener(null);
    titleRightTvView = null;
    orderSearchTvView.setOnClickListener(null);
    orderSearchTvView = null;
    ((AdapterView<?>) orderLvView).setOnItemClickListener(null);
    // The item listener was removed just above through the same AdapterView cast used to set it.
    orderLvView = null;
    mMenuLayoutView.setOnClickListener(null);
    mMenuLayoutView = null;
    settlementTvView.setOnClickListener(null);
    settlementTvView = null;
    mMenuDelView.setOnClickListener(null);
    mMenuDelView = null;
    mMenuTitleView.setOnClickListener(null);
    mMenuTitleView = null;
    orderMoreView.setOnClickListener(null);
    orderMoreView = null;
    titleLeftTvView.setOnClickListener(null);
    titleLeftTvView = null;
    settlementCheckLayoutView.setOnClickListener(null);
    settlementCheckLayoutView = null;
  }
}
