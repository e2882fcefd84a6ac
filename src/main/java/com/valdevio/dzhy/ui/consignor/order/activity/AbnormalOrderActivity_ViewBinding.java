/*
 * Connects AbnormalOrderActivity's annotated fields and handlers to the views of its layout, and
 * detaches them again in unbind. The constructor looks up each required view, assigns it to the
 * activity's field, and attaches listeners. Item clicks are forwarded to onOrderItemClick and back
 * clicks to finishPage. The two view fields keep the views that received listeners so that unbind
 * can clear them, and unbind may run only once.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class AbnormalOrderActivity_ViewBinding implements Unbinder {
    private AbnormalOrderActivity target;

    private View view2131296300;
    private View view2131296428;

    public AbnormalOrderActivity_ViewBinding(AbnormalOrderActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public AbnormalOrderActivity_ViewBinding(final AbnormalOrderActivity target, View source) {
        this.target = target;

        View view;
        target.titleRg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'titleRg'", RadioGroup.class);
        // The list is fetched once as a plain View, so the same reference can be cast to the field
        // type and also kept for listener removal.
        view = Utils.findRequiredView(source, R.id.abnormal_order_lv, "field 'abnormalOrderLv' and method 'onOrderItemClick'");
        target.abnormalOrderLv = Utils.castView(view, R.id.abnormal_order_lv, "field 'abnormalOrderLv'", ListViewInScrollView.class);
        view2131296300 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onOrderItemClick(p0, p1, p2, p3);
            }
        });
        target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
        target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'finishPage'");
        view2131296428 = view;
        // The debouncing listener filters out rapid repeated clicks before forwarding to
        // finishPage.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finishPage(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AbnormalOrderActivity target = this.target;
        // Nulling target first makes a second unbind throw IllegalStateException instead of
        // touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view references and the listeners, so that after unbinding neither
        // the activity nor the views refer to each other.
        target.titleRg = null;
        target.abnormalOrderLv = null;
        target.emptyListRl = null;
        target.refreshSrl = null;

        ((AdapterView<?>) view2131296300).setOnItemClickListener(null);
        view2131296300 = null;
        view2131296428.setOnClickListener(null);
        view2131296428 = null;
    }
}
