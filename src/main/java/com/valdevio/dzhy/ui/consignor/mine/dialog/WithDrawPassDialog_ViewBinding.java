/*
 * Binds a WithDrawPassDialog to its inflated layout and later releases it. The constructor looks
 * up each required view by id in source and casts it to the field's type. This fills the content
 * container, six text slots, six image slots and the virtual keyboard. It also attaches debouncing
 * click listeners that forward taps on the close icon and the forget-password text to the dialog's
 * close and forgetPassWord methods. unbind clears the fields and listeners, and may run only once.
 */
package com.valdevio.dzhy.ui.consignor.mine.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.consignor.utils.VirtualKeyboardView;

public class WithDrawPassDialog_ViewBinding implements Unbinder {
    private WithDrawPassDialog target;

    /**
     * The two clickable views are kept here only so that unbind can remove their listeners.
     */
    private View closeIvView;
    private View forgetPasswordView;

    public WithDrawPassDialog_ViewBinding(final WithDrawPassDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from source or the view has a
        // different class, so the layout must contain every id used below.
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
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
        target.virtualKeyboardView = Utils.findRequiredViewAsType(source, R.id.virtualKeyboardView, "field 'virtualKeyboardView'", VirtualKeyboardView.class);
        closeIvView = Utils.findRequiredView(source, R.id.close_iv, "method 'close'");
        // A debouncing listener drops a click that follows another too closely, so a double tap
        // does not call close twice.
        closeIvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });
        forgetPasswordView = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'forgetPassWord'");
        forgetPasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgetPassWord(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WithDrawPassDialog target = this.target;
        // Clearing target first makes a second unbind throw instead of touching a dialog that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLl = null;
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
        target.virtualKeyboardView = null;

        // Listeners are removed before the references are dropped, so the retained views no longer
        // point back at the dialog.
        closeIvView.setOnClickListener(null);
        closeIvView = null;
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
    }
}
