/*
 * Connects a PermissibleLossActivity to its layout views. The constructor looks up the title bar,
 * the loss input field, its unit label and the confirm button under a root view and stores them in
 * the activity's fields. Taps on the button go to confirm through a debouncing listener. unbind
 * reverses this once, clearing those fields and the click listener.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;

public class PermissibleLossActivity_ViewBinding implements Unbinder {
    private PermissibleLossActivity target;

    /**
     * Keeps the confirm button after the activity's field is cleared, so unbind can still detach
     * its listener.
     */
    private View view2131296560;

    public PermissibleLossActivity_ViewBinding(PermissibleLossActivity target) {
        // The window's decor view is the root, so every id in the activity's content view can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    public PermissibleLossActivity_ViewBinding(final PermissibleLossActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing or has another type; the quoted text names the
        // field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
        target.permissible_loss_et = Utils.findRequiredViewAsType(source, R.id.permissible_loss_et, "field 'permissible_loss_et'", EditText.class);
        target.permissible_loss_unit_tv = Utils.findRequiredViewAsType(source, R.id.permissible_loss_unit_tv, "field 'permissible_loss_unit_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.confirm_bt, "field 'confirmBt' and method 'confirm'");
        target.confirmBt = Utils.castView(view, R.id.confirm_bt, "field 'confirmBt'", Button.class);
        view2131296560 = view;
        // The anonymous listener captures target, so it holds a reference to the activity until
        // unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PermissibleLossActivity target = this.target;
        // A second unbind fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.permissible_loss_et = null;
        target.permissible_loss_unit_tv = null;
        target.confirmBt = null;

        view2131296560.setOnClickListener(null);
        view2131296560 = null;
    }
}
