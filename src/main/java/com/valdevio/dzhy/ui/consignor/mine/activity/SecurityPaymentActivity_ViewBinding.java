/*
 * Wires the two payment rows of SecurityPaymentActivity to its OnClick method and removes those
 * listeners again on unbind. No view fields are set on the activity; this object keeps its own
 * references to the two rows so that unbind can detach them.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class SecurityPaymentActivity_ViewBinding implements Unbinder {
    private SecurityPaymentActivity target;

    /**
     * Held only so unbind can remove the reset row's listener; the next field plays the same role
     * for the forget row.
     */
    private View view7f09041b;
    private View view7f09041a;

    public SecurityPaymentActivity_ViewBinding(SecurityPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SecurityPaymentActivity_ViewBinding(final SecurityPaymentActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_payment_reset, "method 'OnClick'");
        view7f09041b = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, then passes the clicked view on to OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_payment_forget, "method 'OnClick'");
        view7f09041a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Target is cleared directly with no local copy, because there are no activity fields to
        // null afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners breaks the views' references to the anonymous listeners, which
        // capture the activity.
        view7f09041b.setOnClickListener(null);
        view7f09041b = null;
        view7f09041a.setOnClickListener(null);
        view7f09041a = null;
    }
}
