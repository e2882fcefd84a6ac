/*
 * Binds SearchOrderActivity's fields to the views under a root view and wires two handlers. Item
 * taps on the order list go to onOrderItemClick, and taps on the title's right text go to
 * showSearchParamDialog through a debouncing listener. Both listened views are kept in their own
 * fields because unbind clears the activity's fields first and still has to detach both listeners.
 * unbind works once and throws if called again.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class SearchOrderActivity_ViewBinding implements Unbinder {
    private SearchOrderActivity target;

    private View view2131297119;
    private View view2131297548;

    public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public SearchOrderActivity_ViewBinding(final SearchOrderActivity target, View source) {
        this.target = target;

        View view;
        target.totalNumTv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'totalNumTv'", TextView.class);
        target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", TextView.class);
        target.totalWeightTv = Utils.findRequiredViewAsType(source, R.id.total_weight_tv, "field 'totalWeightTv'", TextView.class);
        // One lookup serves both the list field and its item-click handler, so the error text
        // names both.
        view = Utils.findRequiredView(source, R.id.order_lv, "field 'orderLv' and method 'onOrderItemClick'");
        target.orderLv = Utils.castView(view, R.id.order_lv, "field 'orderLv'", ListViewInScrollView.class);
        view2131297119 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onOrderItemClick(p0, p1, p2, p3);
            }
        });
        target.emptyListTv = Utils.findRequiredViewAsType(source, R.id.empty_list_tv, "field 'emptyListTv'", TextView.class);
        target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
        target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
        // The activity has no field for title_right_tv, so this reference is kept only for the
        // handler and for unbind.
        view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'showSearchParamDialog'");
        view2131297548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showSearchParamDialog(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchOrderActivity target = this.target;
        // Calling unbind a second time fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalNumTv = null;
        target.totalMoneyTv = null;
        target.totalWeightTv = null;
        target.orderLv = null;
        target.emptyListTv = null;
        target.emptyListRl = null;
        target.refreshSrl = null;

        ((AdapterView<?>) view2131297119).setOnItemClickListener(null);
        view2131297119 = null;
        // Removing both listeners drops the anonymous listeners, which hold a reference to the
        // activity.
        view2131297548.setOnClickListener(null);
        view2131297548 = null;
    }
}
