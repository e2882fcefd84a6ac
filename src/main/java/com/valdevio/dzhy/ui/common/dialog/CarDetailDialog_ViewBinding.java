/*
 * Connects CarDetailDialog's text view and two buttons to the views in its inflated layout. The no
 * button is routed to refuse and the yes button to agree, through debouncing click listeners.
 * unbind nulls the fields and detaches the listeners, and it may be called only once per binding.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class CarDetailDialog_ViewBinding implements Unbinder {

    private CarDetailDialog target;

    private View noBtView;
    private View yesBtView;

    @UiThread
    public CarDetailDialog_ViewBinding(final CarDetailDialog target, View source) {
        this.target = target;

        View view;
        // Looks up a required view of the given type; if the id is absent or the type does not
        // match, it throws an exception naming the field.
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.no_bt, "field 'noBt' and method 'refuse'");
        target.noBt = Utils.castView(view, R.id.no_bt, "field 'noBt'", Button.class);
        // The view is retained in this binding so that unbind can clear its listener independently
        // of the dialog's fields.
        noBtView = view;
        // Repeat taps that arrive before the first one is processed are dropped, so the listener
        // callback and dismiss run once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refuse(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yes_bt, "field 'yesBt' and method 'agree'");
        target.yesBt = Utils.castView(view, R.id.yes_bt, "field 'yesBt'", Button.class);
        yesBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agree(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarDetailDialog target = this.target;
        // Nulling target before clearing the fields makes a repeated unbind fail fast with this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTv = null;
        target.noBt = null;
        target.yesBt = null;

        // Removing the listeners releases the anonymous classes that hold the dialog.
        noBtView.setOnClickListener(null);
        noBtView = null;
        yesBtView.setOnClickListener(null);
        yesBtView = null;
    }
}
