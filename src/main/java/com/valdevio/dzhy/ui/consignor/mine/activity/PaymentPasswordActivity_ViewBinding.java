/*
 * Connects a PaymentPasswordActivity's view fields to the views of its layout and later detaches
 * them, as a ButterKnife Unbinder. The constructor finds six text views, six image views, a title
 * text view and a VirtualKeyboardView by resource id. It writes each one straight into the
 * activity's field, so those fields cannot be private. unbind clears the same fields and forgets
 * the activity, and it may run only once.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.consignor.utils.VirtualKeyboardView;

public class PaymentPasswordActivity_ViewBinding implements Unbinder {
    private PaymentPasswordActivity target;

    /**
     * Searches from the window's decor view, so it must be called after the activity has set its
     * content view, or every required lookup below fails.
     */
    public PaymentPasswordActivity_ViewBinding(PaymentPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentPasswordActivity_ViewBinding(PaymentPasswordActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class; the quoted text names the field in that error message.
        target.tv_pass1 = Utils.findRequiredViewAsType(source, R.id.tv_pass1, "field 'tv_pass1'", TextView.class);
        target.tv_pass2 = Utils.findRequiredViewAsType(source, R.id.tv_pass2, "field 'tv_pass2'", TextView.class);
        target.tv_pass3 = Utils.findRequiredViewAsType(source, R.id.tv_pass3, "field 'tv_pass3'", TextView.class);
        target.tv_pass4 = Utils.findRequiredViewAsType(source, R.id.tv_pass4, "field 'tv_pass4'", TextView.class);
        target.tv_pass5 = Utils.findRequiredViewAsType(source, R.id.tv_pass5, "field 'tv_pass5'", TextView.class);
        target.tv_pass6 = Utils.findRequiredViewAsType(source, R.id.tv_pass6, "field 'tv_pass6'", TextView.class);
        target.img_pass1 = Utils.findRequiredViewAsType(source, R.id.img_pass1, "field 'img_pass1'", ImageView.class);
        target.img_pass2 = Utils.findRequiredViewAsType(source, R.id.img_pass2, "field 'img_pass2'", ImageView.class);
        target.img_pass3 = Utils.findRequiredViewAsType(source, R.id.img_pass3, "field 'img_pass3'", ImageView.class);
        target.img_pass4 = Utils.findRequiredViewAsType(source, R.id.img_pass4, "field 'img_pass4'", ImageView.class);
        target.img_pass5 = Utils.findRequiredViewAsType(source, R.id.img_pass5, "field 'img_pass5'", ImageView.class);
        target.img_pass6 = Utils.findRequiredViewAsType(source, R.id.img_pass6, "field 'img_pass6'", ImageView.class);
        target.tv_password_title = Utils.findRequiredViewAsType(source, R.id.tv_password_title, "field 'tv_password_title'", TextView.class);
        target.virtualKeyboardView = Utils.findRequiredViewAsType(source, R.id.virtualKeyboardView, "field 'virtualKeyboardView'", VirtualKeyboardView.class);
    }

    @Override
    public void unbind() {
        PaymentPasswordActivity target = this.target;
        // A second call fails here rather than quietly clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views so that any later call throws at the check above,
        // while this call still finishes with its local copy.
        this.target = null;

        // Nulling the fields lets the activity drop its references to these views; code that reads
        // them afterwards sees null.
        target.tv_pass1 = null;
        target.tv_pass2 = null;
        target.tv_pass3 = null;
        target.tv_pass4 = null;
        target.tv_pass5 = null;
        target.tv_pass6 = null;
        target.img_pass1 = null;
        target.img_pass2 = null;
        target.img_pass3 = null;
        target.img_pass4 = null;
        target.img_pass5 = null;
        target.img_pass6 = null;
        target.tv_password_title = null;
        target.virtualKeyboardView = null;
    }
}
