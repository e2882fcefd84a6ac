/*
 * Binds the views of OrderFragmentApproval to its fields and routes their clicks to its handler
 * methods. The constructor looks up each id in the inflated layout, assigns the fields and
 * attaches listeners. It keeps a reference to every view that gets a listener. unbind nulls the
 * target's fields, then detaches those listeners and drops the references, so the views no longer
 * reach the fragment's handlers. Five views (m_menu_del, m_menu_title, order_more, title_left_tv
 * and settlement_tv) get only a listener and no field.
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

public class OrderFragmentApproval_ViewBinding implements Unbinder {
  private OrderFragmentApproval target;

  /**
   * These views carry a listener and are kept so unbind can detach it. Each is set once in the
   * constructor and nulled in unbind.
   */
  private View titleRightTvView;
  private View orderSearchTvView;
  private View orderLvView;
  private View mMenuLayoutView;
  private View settlementCheckLayoutView;
  private View gatherTvView;
  private View mMenuDelView;
  private View mMenuTitleView;
  private View orderMoreView;
  private View titleLeftTvView;
  private View settlementTvView;

  /**
   * target is final so the anonymous listeners can call its handlers.
   */
  public OrderFragmentApproval_ViewBinding(final OrderFragmentApproval target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or a listener alone.
    View view;
    // Throws IllegalStateException if the layout lacks this id, and the quoted text names the
    // field in that message.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
    // The description names both the field and the handler, so a missing view is reported against
    // either one.
    view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'title_right_tv' and method 'abnormalOrder'");
    // castView checks the view found above against TextView and throws if its type differs.
    target.title_right_tv = Utils.castView(view, R.id.title_right_tv, "field 'title_right_tv'", TextView.class);
    titleRightTvView = view;
    // ButterKnife's debouncing listener drops further clicks on debounced views until its
    // re-enable post has run, so a double tap calls abnormalOrder once.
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
    // The field name differs from the id: order_rt is stored as slideTabView.
    target.slideTabView = Utils.findRequiredViewAsType(source, R.id.order_rt, "field 'slideTabView'", SlideTabView.class);
    view = Utils.findRequiredView(source, R.id.order_lv, "field 'orderLv' and method 'onOrderItemClick'");
    target.orderLv = Utils.castView(view, R.id.order_lv, "field 'orderLv'", ListViewInScrollView.class);
    orderLvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes on the list, the clicked row view, its position and its row id unchanged.
        target.onOrderItemClick(p0, p1, p2, p3);
      }
    });
    target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
    target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
    target.mSettlementLayout = Utils.findRequiredViewAsType(source, R.id.wait_settlement_layout, "field 'mSettlementLayout'", RelativeLayout.class);
    // mMenuLayout holds the menu container and also handles clicks on it through menuLayout.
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
    target.wait_pay_account_sp = Utils.findRequiredViewAsType(source, R.id.wait_pay_account_sp, "field 'wait_pay_account_sp'", Spinner.class);
    // Here settlement_check_layout gets a field as well as the checkAll handler.
    view = Utils.findRequiredView(source, R.id.settlement_check_layout, "field 'settlementCheckLayout' and method 'checkAll'");
    target.settlementCheckLayout = Utils.castView(view, R.id.settlement_check_layout, "field 'settlementCheckLayout'", LinearLayout.class);
    settlementCheckLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAll(p0);
      }
    });
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.settlement_check_iv, "field 'check_iv'", ImageView.class);
    target.wait_gather_ll = Utils.findRequiredViewAsType(source, R.id.wait_gather_ll, "field 'wait_gather_ll'", LinearLayout.class);
    target.order_count = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'order_count'", TextView.class);
    target.order_price_tv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'order_price_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gather_tv, "field 'gather_tv' and method 'simpleGather'");
    target.gather_tv = Utils.castView(view, R.id.gather_tv, "field 'gather_tv'", TextView.class);
    gatherTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.simpleGather(p0);
      }
    });
    // Bound only for its click handler; the fragment holds no field for it.
    view = Utils.findRequiredView(source, R.id.m_menu_del, "method 'menuDismiss'");
    mMenuDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuDismiss(p0);
      }
    });
    // Clicks on the menu title go to menuLayout1, a different handler from the container's
    // menuLayout.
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
    // settlement_tv routes its clicks to batchPay but is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.settlement_tv, "method 'batchPay'");
    settlementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.batchPay(p0);
      }
    });
  }

  /**
   * Must be called at most once for each binding.
   */
  @Override
  public void unbind() {
    OrderFragmentApproval target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call fails at the check above rather
    // than touching stale views.
    this.target = null;

    target.view = null;
    target.mTitle = null;
    target.title_right_tv = null;
    target.order_search_tv = null;
    target.slideTabView = null;
    target.orderLv = null;
    target.emptyListRl = null;
    target.refreshSrl = null;
    target.mSettlementLayout = null;
    target.mMenuLayout = null;
    target.menuRecyclerView = null;
    target.waitPay_count_tv = null;
    target.waitPay_price_tv = null;
    target.wait_pay_account_sp = null;
    target.settlementCheckLayout = null;
    target.check_iv = null;
    target.wait_gather_ll = null;
    target.order_count = null;
    target.order_price_tv = null;
    target.gather_tv = null;

    // Detaching the listeners removes the link from each view to the fragment that the anonymous
    // classes hold. All of these references were set in the constructor, so none is null on the
    // first call.
    titleRightTvView.setOnClickListener(null);
    titleRightTvView = null;
    orderSearchTvView.setOnClickListener(null);
    orderSearchTvView = null;
    ((AdapterView<?>) orderLvView).setOnItemClickListener(null);
    // The item listener was removed on the preceding line through the same AdapterView cast used
    // when it was set.
    orderLvView = null;
    mMenuLayoutView.setOnClickListener(null);
    mMenuLayoutView = null;
    settlementCheckLayoutView.setOnClickListener(null);
    settlementCheckLayoutView = null;
    gatherTvView.setOnClickListener(null);
    gatherTvView = null;
    mMenuDelView.setOnClickListener(null);
    mMenuDelView = null;
    mMenuTitleView.setOnClickListener(null);
    mMenuTitleView = null;
    orderMoreView.setOnClickListener(null);
    orderMoreView = null;
    titleLeftTvView.setOnClickListener(null);
    titleLeftTvView = null;
    settlementTvView.setOnClickListener(null);
    settlementTvView = null;
  }
}
