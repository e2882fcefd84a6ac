/*
 * Looks up each annotated view of StatisticsOrderListActivity in a root view and stores it in the
 * activity's fields. It also forwards list item clicks to onOrderItemClick. unbind reverses both
 * steps, and a second call throws because the target has already been cleared.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.TitleView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class StatisticsOrderListActivity_ViewBinding implements Unbinder {
  private StatisticsOrderListActivity target;

  private View view7f09035f;

  public StatisticsOrderListActivity_ViewBinding(StatisticsOrderListActivity target) {
    // With no root given, the search starts from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsOrderListActivity_ViewBinding(final StatisticsOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.order_lv, "field 'orderLv' and method 'onOrderItemClick'");
    target.orderLv = Utils.castView(view, R.id.order_lv, "field 'orderLv'", ListViewInScrollView.class);
    // The list view is kept here so unbind can detach its click listener.
    view7f09035f = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onOrderItemClick(p0, p1, p2, p3);
      }
    });
    target.emptyListTv = Utils.findRequiredViewAsType(source, R.id.empty_list_tv, "field 'emptyListTv'", TextView.class);
    target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
    target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsOrderListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.orderLv = null;
    target.emptyListTv = null;
    target.emptyListRl = null;
    target.refreshSrl = null;

    ((AdapterView<?>) view7f09035f).setOnItemClickListener(null);
    // The item click listener was detached just before, so clearing the reference leaves nothing
    // pointing back at the activity.
    view7f09035f = null;
  }
}
