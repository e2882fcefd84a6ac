/*
 * Connects a ChooseGoodsReceiverActivity to its layout. The constructor finds the receiver list,
 * the empty-list text and layout, and the refresh layout under a root view, stores them in the
 * activity's fields, and routes list item clicks to onClickReceiverItem. unbind reverses this
 * once, nulling the fields and detaching the item listener; a second call throws.
 */
package com.valdevio.dzhy.ui.consignor.goods.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class ChooseGoodsReceiverActivity_ViewBinding implements Unbinder {
    private ChooseGoodsReceiverActivity target;
    /**
     * Keeps the receiver list so unbind can detach its item listener after the activity field is
     * nulled.
     */
    private View view2131297251;

    public ChooseGoodsReceiverActivity_ViewBinding(ChooseGoodsReceiverActivity target) {
        // Searches from the decor view, so the activity's layout must already be set; a missing id
        // throws.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseGoodsReceiverActivity_ViewBinding(final ChooseGoodsReceiverActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.receiver_lv, "field 'receiverLv' and method 'onClickReceiverItem'");
        target.receiverLv = Utils.castView(view, R.id.receiver_lv, "field 'receiverLv'", ListViewInScrollView.class);
        view2131297251 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onClickReceiverItem(p0, p1, p2, p3);
            }
        });
        target.emptyListTv = Utils.findRequiredViewAsType(source, R.id.empty_list_tv, "field 'emptyListTv'", TextView.class);
        target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
        // Views without a handler are only assigned, so nothing extra is kept for them.
        target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ChooseGoodsReceiverActivity target = this.target;
        // Only the first unbind succeeds, because target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.receiverLv = null;
        target.emptyListTv = null;
        target.emptyListRl = null;
        target.refreshSrl = null;

        ((AdapterView<?>) view2131297251).setOnItemClickListener(null);
        view2131297251 = null;
    }
}
