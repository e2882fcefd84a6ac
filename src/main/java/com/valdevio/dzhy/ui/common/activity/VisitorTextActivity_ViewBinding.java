/*
 * Binds VisitorTextActivity's title, web container, agree button and error layout by id, and
 * routes agree-button clicks to agreeClick. unbind clears those four fields and the one listener,
 * and throws if it is called again.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;

public class VisitorTextActivity_ViewBinding implements Unbinder {
    private VisitorTextActivity target;

    private View agreeBtView;

    /**
     * Searches the window's decor view, so the custom layout holding these ids must already be in
     * place.
     */
    public VisitorTextActivity_ViewBinding(VisitorTextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException, quoting its description, when the id is missing
     * from source or the view has the wrong class.
     */
    public VisitorTextActivity_ViewBinding(final VisitorTextActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
        target.containerFl = Utils.findRequiredViewAsType(source, R.id.container_fl, "field 'containerFl'", FrameLayout.class);
        // Only agreeBt is found as a plain View first, so the same instance can be kept in
        // agreeBtView and given the listener.
        View view = Utils.findRequiredView(source, R.id.agree_bt, "field 'agreeBt' and method 'agreeClick'");
        target.agreeBt = Utils.castView(view, R.id.agree_bt, "field 'agreeBt'", Button.class);
        agreeBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agreeClick(p0);
            }
        });
        target.errorParentLl = Utils.findRequiredViewAsType(source, R.id.error_parent_ll, "field 'errorParentLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VisitorTextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.containerFl = null;
        target.agreeBt = null;
        target.errorParentLl = null;

        // The agree button is the only view with a listener, so it is the only one detached here
        // before its reference is dropped.
        agreeBtView.setOnClickListener(null);
        agreeBtView = null;
    }
}
