/*
 * Connects ServerNewsDetail2Activity's views to its fields. It finds the web view and the close
 * view in the activity's view tree and routes clicks on the close view to close(). unbind clears
 * the fields and the listener, and it may run only once.
 */
package com.valdevio.dzhy.ui.consignor.server.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class ServerNewsDetail2Activity_ViewBinding implements Unbinder {
    private ServerNewsDetail2Activity target;

    private View closeView;

    public ServerNewsDetail2Activity_ViewBinding(ServerNewsDetail2Activity target) {
        // Searches from the window's decor view, so setContentView must already have run;
        // otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public ServerNewsDetail2Activity_ViewBinding(final ServerNewsDetail2Activity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        View view;
        // The description text only appears in the exception thrown when the id is not in the
        // layout.
        view = Utils.findRequiredView(source, R.id.close_view, "field 'closeView' and method 'close'");
        target.closeView = view;
        closeView = view;
        // The debouncing listener merges rapid repeated taps into one call to close().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ServerNewsDetail2Activity target = this.target;
        // A second unbind throws, because the target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.closeView = null;

        // Removing the listener stops the view from holding this binding, and through it the
        // activity.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
