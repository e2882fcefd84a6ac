/*
 * Wires only the close view of ServerNewsDetailActivity. No fields are assigned: the view is kept
 * here so that clicks can go to close() through a debouncing listener. unbind removes that
 * listener and may run only once.
 */
package com.valdevio.dzhy.ui.consignor.server.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class ServerNewsDetailActivity_ViewBinding implements Unbinder {
    private ServerNewsDetailActivity target;

    private View closeView;

    public ServerNewsDetailActivity_ViewBinding(ServerNewsDetailActivity target) {
        // Uses the decor view as the search root, so the layout must already be installed.
        this(target, target.getWindow().getDecorView());
    }

    public ServerNewsDetailActivity_ViewBinding(final ServerNewsDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no close_view; the text only appears in that error.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ServerNewsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listener drops the view's reference to this binding and, through it, the
        // activity.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
