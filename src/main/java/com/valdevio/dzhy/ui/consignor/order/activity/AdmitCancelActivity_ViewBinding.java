/*
 * Connects AdmitCancelActivity's two text fields and its confirm and cancel buttons to the layout,
 * forwarding button clicks through debouncing listeners, and undoes all of it in unbind. Each
 * button view is kept in a field only so its listener can be removed later. unbind throws if it
 * has already run.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class AdmitCancelActivity_ViewBinding implements Unbinder {
    private AdmitCancelActivity target;

    private View view2131296477;
    private View view2131296560;

    public AdmitCancelActivity_ViewBinding(AdmitCancelActivity target) {
        // Searches the whole window's decor view for the required ids.
        this(target, target.getWindow().getDecorView());
    }

    public AdmitCancelActivity_ViewBinding(final AdmitCancelActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw an exception naming the field when an id is missing from the
        // layout.
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.confirm_bt, "method 'confirm'");
        view2131296560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_bt, "method 'cancel'");
        view2131296477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AdmitCancelActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of clearing the fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTv = null;
        target.dateTv = null;

        view2131296560.setOnClickListener(null);
        view2131296560 = null;
        view2131296477.setOnClickListener(null);
        view2131296477 = null;
    }
}
