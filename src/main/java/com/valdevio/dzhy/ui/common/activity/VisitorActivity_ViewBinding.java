/*
 * Binds VisitorActivity's three text views by id and routes each one's click to the same
 * JumpToText method. The clicked views are kept here so that unbind can later clear the activity's
 * fields and detach the listeners. unbind may run only once.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class VisitorActivity_ViewBinding implements Unbinder {
    private VisitorActivity target;

    private View complaintTvView;
    private View creditTvView;
    private View outTvView;

    /**
     * Searches from the window's decor view, so the activity's layout must be set before this
     * constructor runs.
     */
    public VisitorActivity_ViewBinding(VisitorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VisitorActivity_ViewBinding(final VisitorActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException, quoting this description, if complaint_tv
        // is absent from source. castView throws the same way if the view is not a TextView.
        View view = Utils.findRequiredView(source, R.id.complaint_tv, "field 'complaintTv' and method 'JumpToText'");
        target.complaintTv = Utils.castView(view, R.id.complaint_tv, "field 'complaintTv'", TextView.class);
        complaintTvView = view;
        // All three listeners pass the clicked view to JumpToText, which tells the items apart by
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.JumpToText(p0);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.credit_tv, "field 'creditTv' and method 'JumpToText'");
        target.creditTv = Utils.castView(view1, R.id.credit_tv, "field 'creditTv'", TextView.class);
        creditTvView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.JumpToText(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.out_tv, "field 'outTv' and method 'JumpToText'");
        target.outTv = Utils.castView(view2, R.id.out_tv, "field 'outTv'", TextView.class);
        outTvView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.JumpToText(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VisitorActivity target = this.target;
        // A second unbind sees the null target and throws rather than clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.complaintTv = null;
        target.creditTv = null;
        target.outTv = null;

        // The listeners capture target, so they are removed from the views before the saved
        // references are dropped.
        complaintTvView.setOnClickListener(null);
        complaintTvView = null;
        creditTvView.setOnClickListener(null);
        creditTvView = null;
        outTvView.setOnClickListener(null);
        outTvView = null;
    }
}
