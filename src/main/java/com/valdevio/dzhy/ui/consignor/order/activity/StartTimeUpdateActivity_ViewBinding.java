/*
 * Binds StartTimeUpdateActivity's title, picker row, time text and confirm button from a root
 * view. Debouncing click listeners call showTimePicker for the row and confirm for the button.
 * Both listened views are also held here so unbind can detach their listeners after clearing the
 * activity's fields. unbind may run only once.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;

public class StartTimeUpdateActivity_ViewBinding implements Unbinder {
    private StartTimeUpdateActivity target;

    private View view2131297443;
    private View view2131296560;

    public StartTimeUpdateActivity_ViewBinding(StartTimeUpdateActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public StartTimeUpdateActivity_ViewBinding(final StartTimeUpdateActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
        // The row is looked up once for both its field and its click handler, so the error text
        // names both.
        view = Utils.findRequiredView(source, R.id.startTime_update_ll, "field 'startTime_update_ll' and method 'showTimePicker'");
        target.startTime_update_ll = Utils.castView(view, R.id.startTime_update_ll, "field 'startTime_update_ll'", LinearLayout.class);
        view2131297443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // showTimePicker takes no argument, so the clicked view is dropped.
                target.showTimePicker();
            }
        });
        target.startTime_tv = Utils.findRequiredViewAsType(source, R.id.startTime_tv, "field 'startTime_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.confirm_bt, "field 'confirmBt' and method 'confirm'");
        target.confirmBt = Utils.castView(view, R.id.confirm_bt, "field 'confirmBt'", Button.class);
        view2131296560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StartTimeUpdateActivity target = this.target;
        // Calling unbind a second time fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.startTime_update_ll = null;
        target.startTime_tv = null;
        target.confirmBt = null;

        // Removing the listeners drops the anonymous handlers, which hold a reference to the
        // activity.
        view2131297443.setOnClickListener(null);
        view2131297443 = null;
        view2131296560.setOnClickListener(null);
        view2131296560 = null;
    }
}
