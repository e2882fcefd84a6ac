/*
 * Connects GoodsFragment's annotated fields to the views found under the given layout root, and
 * forwards item clicks on the goods list to onGoodsItemClick. Every lookup is required, so a
 * layout missing one of these ids fails during binding. unbind reverses all of this and may be
 * called only once.
 */
package com.valdevio.dzhy.ui.consignor.goods;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class GoodsFragment_ViewBinding implements Unbinder {
    private GoodsFragment target;

    public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
        this.target = target;

        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.goodsShowTypeCb = Utils.findRequiredViewAsType(source, R.id.goods_show_type_cb, "field 'goodsShowTypeCb'", CheckBox.class);
        target.titleRg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'titleRg'", RadioGroup.class);
        target.releaseGoodsTv = Utils.findRequiredViewAsType(source, R.id.release_goods_tv, "field 'releaseGoodsTv'", TextView.class);
        // The list is both a field and a click target, so it is looked up once and reused for both
        // the cast and the listener.
        View view = Utils.findRequiredView(source, R.id.goods_lv, "field 'goodsLv' and method 'onGoodsItemClick'");
        target.goodsLv = Utils.castView(view, R.id.goods_lv, "field 'goodsLv'", ListView.class);
        // Kept separately because unbind nulls target's fields before it detaches the listener.
        goodsLvView = view;
        ((AdapterView<?>)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onGoodsItemClick(p0, p1, p2, p3);
            }
        });
        target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
        target.emptyListTv = Utils.findRequiredViewAsType(source, R.id.empty_list_tv, "field 'emptyListTv'", TextView.class);
        target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GoodsFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view = null;
        target.goodsShowTypeCb = null;
        target.titleRg = null;
        target.releaseGoodsTv = null;
        target.goodsLv = null;
        target.refreshSrl = null;
        target.emptyListTv = null;
        target.emptyListRl = null;

        ((AdapterView<?>)goodsLvView).setOnItemClickListener(null);
        goodsLvView = null;
    }

    private View goodsLvView;
}
