/*
 * Binds SearchWaybillFragment to its inflated layout: the constructor finds both views by id,
 * stores them in the target's fields and forwards list item clicks to onOrderItemClick. unbind
 * nulls those fields, removes the click listener, and throws if it is called a second time.
 */
package com.valdevio.dzhy.ui.consignor.search.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class SearchWaybillFragment_ViewBinding implements Unbinder {
  private SearchWaybillFragment target;

  private View orderLvView;

  public SearchWaybillFragment_ViewBinding(final SearchWaybillFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the message names the field and the method
    // that need it.
    view = Utils.findRequiredView(source, R.id.order_lv, "field 'orderLv' and method 'onOrderItemClick'");
    target.orderLv = Utils.castView(view, R.id.order_lv, "field 'orderLv'", ListViewInScrollView.class);
    orderLvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onOrderItemClick(p0, p1, p2, p3);
      }
    });
    target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchWaybillFragment target = this.target;
    // target is cleared below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderLv = null;
    target.refreshSrl = null;

    ((AdapterView<?>) orderLvView).setOnItemClickListener(null);
    orderLvView = null;
  }
}
