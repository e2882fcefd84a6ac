/*
 * Binds the order list screen's title, list, empty-state views and refresh layout into a
 * GoodsOrderListActivity and routes list item taps to onOrderItemClick. The list view is kept in
 * its own field so unbind can remove the item listener after the activity's fields are cleared;
 * unbind throws if called twice.
 */
package com.valdevio.dzhy.ui.consignor.goods.activity;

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

public class GoodsOrderListActivity_ViewBinding implements Unbinder {
    private GoodsOrderListActivity target;

    /**
     * Held separately because unbind nulls target.orderLv before detaching the item listener.
     */
    private View orderLvView;

    public GoodsOrderListActivity_ViewBinding(GoodsOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsOrderListActivity_ViewBinding(final GoodsOrderListActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
        View view;
        // Looked up untyped so the one view serves as both field and click source; a missing id
        // throws IllegalStateException naming both uses.
        view = Utils.findRequiredView(source, R.id.order_lv, "field 'orderLv' and method 'onOrderItemClick'");
        target.orderLv = Utils.castView(view, R.id.order_lv, "field 'orderLv'", ListViewInScrollView.class);
        orderLvView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Forwards the adapter view, row view, position and row id unchanged, so the
                // position indexes orderAdapter directly.
                target.onOrderItemClick(p0, p1, p2, p3);
            }
        });
        target.emptyListTv = Utils.findRequiredViewAsType(source, R.id.empty_list_tv, "field 'emptyListTv'", TextView.class);
        target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
        target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field first, so a second unbind sees null and
        // throws.
        GoodsOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.orderLv = null;
        target.emptyListTv = null;
        target.emptyListRl = null;
        target.refreshSrl = null;

        ((AdapterView<?>) orderLvView).setOnItemClickListener(null);
        // The item listener was detached just above through this saved view, since target.orderLv
        // is already null by then; this drops the last view reference the binding holds.
        orderLvView = null;
    }
}
