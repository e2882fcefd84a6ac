/*
 * Wires a ChooseDriverActivity to its views. The constructor finds the driver list, the empty-list
 * layout, the select-all checkbox and the confirm button under a root view, and stores them in the
 * activity's fields. It routes row taps to onClickDriver, checkbox clicks to checkAll and button
 * clicks to confirm. The three views that carry listeners are also kept in this object so unbind
 * can detach them later. unbind may run only once: it clears the activity's fields and listeners,
 * and a second call throws.
 */
package com.valdevio.dzhy.ui.consignor.goods.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class ChooseDriverActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind. A non-null value means the bindings are still live.
     */
    private ChooseDriverActivity target;
    /**
     * These fields keep the views that carry listeners, so unbind can still reach them after the
     * activity's fields are nulled.
     */
    private View view2131296671;
    private View view2131296499;
    private View view2131296560;

    public ChooseDriverActivity_ViewBinding(ChooseDriverActivity target) {
        // The search root is the window's decor view, so the activity's content view must be set
        // before this runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseDriverActivity_ViewBinding(final ChooseDriverActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the exception raised when the view is missing or
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.driver_lv, "field 'driverLv' and method 'onClickDriver'");
        target.driverLv = Utils.castView(view, R.id.driver_lv, "field 'driverLv'", ListView.class);
        view2131296671 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Forwards the adapter view, the row view, the position and the row id unchanged.
                target.onClickDriver(p0, p1, p2, p3);
            }
        });
        target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.check_all_cb, "field 'checkAllCb' and method 'checkAll'");
        target.checkAllCb = Utils.castView(view, R.id.check_all_cb, "field 'checkAllCb'", CheckBox.class);
        view2131296499 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has
        // settled, so a rapid double tap is less likely to run checkAll twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkAll(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_bt, "field 'confirmBt' and method 'confirm'");
        target.confirmBt = Utils.castView(view, R.id.confirm_bt, "field 'confirmBt'", Button.class);
        view2131296560 = view;
        // Debounced the same way, which guards confirm against a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseDriverActivity target = this.target;
        // Throws on a second call because target was already nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.driverLv = null;
        target.emptyListRl = null;
        target.checkAllCb = null;
        target.confirmBt = null;

        ((AdapterView<?>) view2131296671).setOnItemClickListener(null);
        // The anonymous listeners capture the activity. Removing them stops the views from keeping
        // it reachable after unbinding.
        view2131296671 = null;
        view2131296499.setOnClickListener(null);
        view2131296499 = null;
        view2131296560.setOnClickListener(null);
        view2131296560 = null;
    }
}
