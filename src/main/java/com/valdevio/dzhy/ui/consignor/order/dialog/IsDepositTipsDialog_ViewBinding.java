/*
 * Connects IsDepositTipsDialog's annotated fields and click handlers to views in its inflated
 * layout, and can undo that link later. The constructor finds each view by id, casts it to the
 * field's type and, for the two buttons, installs debouncing click listeners that forward to
 * cancel and confirm. unbind sets those fields to null and removes the listeners, and it may run
 * only once.
 */
package com.valdevio.dzhy.ui.consignor.order.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class IsDepositTipsDialog_ViewBinding implements Unbinder {
    private IsDepositTipsDialog target;

    /**
     * Kept so unbind can still remove the listeners after the dialog's own fields have been set to
     * null.
     */
    private View cancelTvView;
    private View confirmTvView;

    public IsDepositTipsDialog_ViewBinding(final IsDepositTipsDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or has another type; the quoted text names the field in
        // the exception message.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'cancel'");
        target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        cancelTvView = view;
        // DebouncingOnClickListener drops a second click that arrives before its reset runs, so a
        // fast double tap calls cancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'confirm'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        confirmTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm(p0);
            }
        });
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", ConstraintLayout.class);
        target.isDepositTipsCb = Utils.findRequiredViewAsType(source, R.id.isDepositTips_cb, "field 'isDepositTipsCb'", CheckBox.class);
    }

    @Override
    public void unbind() {
        IsDepositTipsDialog target = this.target;
        // Stops a second unbind here, before it reaches the view references that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.cancelTv = null;
        target.confirmTv = null;
        target.contentLl = null;
        target.isDepositTipsCb = null;

        // Removing the listeners stops the views from holding a reference to the dialog after its
        // view is destroyed.
        cancelTvView.setOnClickListener(null);
        cancelTvView = null;
        confirmTvView.setOnClickListener(null);
        confirmTvView = null;
    }
}
