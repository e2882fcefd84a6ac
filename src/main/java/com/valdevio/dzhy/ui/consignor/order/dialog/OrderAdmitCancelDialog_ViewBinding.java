/*
 * Links OrderAdmitCancelDialog's fields tvTitle, tvCancel and tvSure to views from its layout, and
 * sends the two buttons' clicks to cancel and sure. Each lookup fails at once with an exception
 * when the id is missing or the view has another type. unbind reverses this once, setting the
 * fields to null and removing the listeners.
 */
package com.valdevio.dzhy.ui.consignor.order.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class OrderAdmitCancelDialog_ViewBinding implements Unbinder {
    private OrderAdmitCancelDialog target;

    private View tvCancelView;
    private View tvSureView;

    public OrderAdmitCancelDialog_ViewBinding(final OrderAdmitCancelDialog target, View source) {
        this.target = target;

        View view;
        // The quoted text is used only in the exception message when the lookup fails.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'cancel'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // Debouncing keeps a rapid double tap from calling cancel, and so dismiss, twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'sure'");
        target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderAdmitCancelDialog target = this.target;
        // A second unbind fails here rather than on views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCancel = null;
        target.tvSure = null;

        // The listeners are removed through the stored views because the dialog's fields were just
        // set to null.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
