/*
 * Binds SettingActivity's five view fields and attaches click listeners to the about, agreement,
 * logout and test-notification rows, each forwarding to its own activity method. The four clicked
 * views are kept in fields of this object so that unbind can detach their listeners. unbind nulls
 * the activity's fields at the same time. Construction needs the activity's layout to be set
 * already, and unbind may be called only once.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * Each of these four fields holds one clickable row so unbind can reach it; the activity never
     * sees them.
     */
    private View view7f09002d;
    private View view7f09008e;
    private View view7f0902f6;
    private View view7f0904ea;

    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Field lookups run first, then the click views in order; a missing id throws at that point,
     * and listeners already attached to earlier rows stay attached.
     */
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // The class is checked as well, so changing a view's type in the layout without changing
        // the field's type fails here.
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
        target.debugLl = Utils.findRequiredViewAsType(source, R.id.debug_ll, "field 'debugLl'", LinearLayout.class);
        target.environmentTv = Utils.findRequiredViewAsType(source, R.id.environment_tv, "field 'environmentTv'", TextView.class);
        target.baseUrlTv = Utils.findRequiredViewAsType(source, R.id.base_url_tv, "field 'baseUrlTv'", TextView.class);
        target.debugCodeTv = Utils.findRequiredViewAsType(source, R.id.debug_code_tv, "field 'debugCodeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.about_us_ll, "method 'aboutUs'");
        view7f09002d = view;
        // Debouncing ignores a repeat click that lands before the previous one is handled, so a
        // quick double tap runs a jump or logout once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aboutUs(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement_ll, "method 'seeAgreement'");
        view7f09008e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seeAgreement(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.logout_bt, "method 'logout'");
        view7f0902f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logout(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.test_notification_ll, "method 'testNotification'");
        view7f0904ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.testNotification(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // The local copy lets this call finish clearing the activity's fields after the member is
        // nulled, and a repeated call throws at the check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionTv = null;
        target.debugLl = null;
        target.environmentTv = null;
        target.baseUrlTv = null;
        target.debugCodeTv = null;

        // Listeners are removed before the references are dropped, because the anonymous listeners
        // capture the activity.
        view7f09002d.setOnClickListener(null);
        view7f09002d = null;
        view7f09008e.setOnClickListener(null);
        view7f09008e = null;
        view7f0902f6.setOnClickListener(null);
        view7f0902f6 = null;
        view7f0904ea.setOnClickListener(null);
        view7f0904ea = null;
    }
}
