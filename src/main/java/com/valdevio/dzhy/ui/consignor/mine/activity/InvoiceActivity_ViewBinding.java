/*
 * Connects an InvoiceActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches listeners that forward list item clicks and
 * taps to activity methods. unbind reverses all of this. The viewSource fields keep the views that
 * received listeners so unbind can detach them later. Bind once and unbind once: a second unbind
 * throws.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.AdapterView;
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

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  /**
   * Holds the invoice list view that got the item click listener, so unbind can remove that
   * listener.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Searches from the window's decor view, so every id is resolved across the whole window; the
    // activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has the
    // wrong type. The quoted description only serves that error message.
    target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
    // Fetches the view once, untyped, because the same view both fills a field and receives a
    // listener.
    view = Utils.findRequiredView(source, R.id.lv_invoice, "field 'lv_invoice' and method 'onOrderItemClick'");
    target.lv_invoice = Utils.castView(view, R.id.lv_invoice, "field 'lv_invoice'", ListViewInScrollView.class);
    viewSource = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes all four arguments through unchanged: the parent list, the clicked row view, its
        // position and its row id.
        target.onOrderItemClick(p0, p1, p2, p3);
      }
    });
    target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    target.tv_select_weight = Utils.findRequiredViewAsType(source, R.id.tv_select_weight, "field 'tv_select_weight'", TextView.class);
    target.tv_select_tax_money = Utils.findRequiredViewAsType(source, R.id.tv_select_tax_money, "field 'tv_select_tax_money'", TextView.class);
    target.tv_select_notax_money = Utils.findRequiredViewAsType(source, R.id.tv_select_notax_money, "field 'tv_select_notax_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_checkAll, "field 'll_checkAll' and method 'checkAll'");
    target.ll_checkAll = Utils.castView(view, R.id.ll_checkAll, "field 'll_checkAll'", LinearLayout.class);
    viewSource2 = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, so quick double taps call checkAll only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAll(p0);
      }
    });
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
    // tv_select and iv_select below both route to showSelectText, so the label and the icon act as
    // one control.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'showSelectText'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSelectText(p0);
      }
    });
    target.tvOrderCost = Utils.findRequiredViewAsType(source, R.id.tvOrderCost, "field 'tvOrderCost'", TextView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'iv_select' and method 'showSelectText'");
    target.iv_select = Utils.castView(view, R.id.iv_select, "field 'iv_select'", ImageView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSelectText(p0);
      }
    });
    target.rl_filter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rl_filter'", RelativeLayout.class);
    // iv_filter and tv_filter only get listeners and fill no activity field. Both open
    // showSearchParamDialog.
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'showSearchParamDialog'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearchParamDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'showSearchParamDialog'");
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearchParamDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClickInvoice'");
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInvoice(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceActivity target = this.target;
    // target is cleared before anything else, so this check makes a repeated unbind fail at once
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so it no longer holds the view tree after
    // unbinding.
    target.refreshSrl = null;
    target.lv_invoice = null;
    target.emptyListRl = null;
    target.tv_select_count = null;
    target.tv_select_weight = null;
    target.tv_select_tax_money = null;
    target.tv_select_notax_money = null;
    target.ll_checkAll = null;
    target.check_iv = null;
    target.tv_select = null;
    target.tvOrderCost = null;
    target.rl_content = null;
    target.iv_select = null;
    target.rl_filter = null;

    ((AdapterView<?>) viewSource).setOnItemClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
  }
}
