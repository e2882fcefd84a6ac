/*
 * Wires a WaybillTipsDialog to its layout. The constructor finds four views by id inside source
 * and stores them in the dialog's fields. It also gives the later view a debounced click handler
 * that calls target.later. unbind undoes this by nulling each field and detaching that handler,
 * and it may run only once per binding.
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

public class WaybillTipsDialog_ViewBinding implements Unbinder {
    private WaybillTipsDialog target;

    /**
     * Keeps the later view after binding so unbind can remove its click listener; the dialog's own
     * tvLater field is cleared separately.
     */
    private View view7f090533;

    public WaybillTipsDialog_ViewBinding(final WaybillTipsDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        // findRequiredView throws if the id is absent from source, so the layout must contain
        // every id looked up here.
        view = Utils.findRequiredView(source, R.id.tvLater, "field 'tvLater' and method 'later'");
        target.tvLater = Utils.castView(view, R.id.tvLater, "field 'tvLater'", TextView.class);
        view7f090533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.later(p0);
            }
        });
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", ConstraintLayout.class);
        target.cbCancelTips = Utils.findRequiredViewAsType(source, R.id.cbCancelTips, "field 'cbCancelTips'", CheckBox.class);
    }

    @Override
    public void unbind() {
        WaybillTipsDialog target = this.target;
        // A second call throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvLater = null;
        target.contentLl = null;
        target.cbCancelTips = null;

        // Removing the listener drops the anonymous listener's hold on the dialog.
        view7f090533.setOnClickListener(null);
        view7f090533 = null;
    }
}
