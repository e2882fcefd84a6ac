/*
 * Connects the phone-change screen's layout to UpdatePhoneActivity. The constructor looks up
 * sixteen views by id, stores them in the activity's fields, and wires eight clickable views to
 * the activity's handlers: six numbered step methods, plus the back arrow and the phone-unused
 * text. Each handler runs through a debouncing listener that calls back into the same target.
 * unbind reverses this once: it clears the target, nulls every field the constructor set, and
 * detaches every listener through the View references kept in this object.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here marks the binding as already
     * released.
     */
    private UpdatePhoneActivity target;

    /**
     * Views that received click listeners are kept here so unbind can still detach those listeners
     * after it has nulled the activity's own fields.
     */
    private View originalNextBtnView;
    private View originalSendVerifyCodeView;
    private View originalVerifyCodeBtnView;

    private View newNextBtnView;
    private View newSendVerifyCodeView;
    private View newVerifyCodeBtnView;
    /**
     * The back arrow and the phone-unused text have no field in the activity, so these two
     * references are the only handles this class keeps on them.
     */
    private View titleBackIvView;
    private View phoneUnusedTvView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required-view lookups below fail.
     */
    public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. ButterKnife's Utils throws IllegalStateException, quoting the
     * description string, when an id is missing from source or the view is not of the requested
     * class.
     */
    public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
        this.target = target;

        target.originalPhoneLayout = Utils.findRequiredViewAsType(source, R.id.original_phone_layout, "field 'originalPhoneLayout'", LinearLayout.class);
        target.originalPhoneEt = Utils.findRequiredViewAsType(source, R.id.original_phone_et, "field 'originalPhoneEt'", EditText.class);
        // Clickable views are found once as a plain View and then cast for the field, so the same
        // instance gets both the field and the listener.
        View view = Utils.findRequiredView(source, R.id.original_confirm_bt, "field 'originalNextBtn' and method 'step1'");
        target.originalNextBtn = Utils.castView(view, R.id.original_confirm_bt, "field 'originalNextBtn'", Button.class);
        originalNextBtnView = view;
        // The debouncing listener ignores clicks that arrive before its reset runs on the main
        // thread, so one quick double tap does not enter a step handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.step1(p0);
            }
        });
        target.originalVerifyCodeLayout = Utils.findRequiredViewAsType(source, R.id.original_verify_code_layout, "field 'originalVerifyCodeLayout'", LinearLayout.class);
        target.originalVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.original_verify_code_et, "field 'originalVerifyCodeEt'", EditText.class);
        View view1 = Utils.findRequiredView(source, R.id.original_send_verify_code_tv, "field 'originalSendVerifyCodeTv' and method 'step2_1'");
        target.originalSendVerifyCodeTv = Utils.castView(view1, R.id.original_send_verify_code_tv, "field 'originalSendVerifyCodeTv'", TextView.class);
        originalSendVerifyCodeView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.step2_1(p0);
            }
        });
        // The tip text views are only stored and never get a listener, so no View reference is
        // kept for them.
        target.originalSendVerifyCodeTipTv = Utils.findRequiredViewAsType(source, R.id.original_verify_tip_tv, "field 'originalSendVerifyCodeTipTv'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.original_verify_code_confirm_bt, "field 'originalVerifyCodeBtn' and method 'step2_2'");
        target.originalVerifyCodeBtn = Utils.castView(view2, R.id.original_verify_code_confirm_bt, "field 'originalVerifyCodeBtn'", Button.class);
        originalVerifyCodeBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.step2_2(p0);
            }
        });
        target.newPhoneLayout = Utils.findRequiredViewAsType(source, R.id.new_phone_layout, "field 'newPhoneLayout'", LinearLayout.class);
        target.newPhoneEt = Utils.findRequiredViewAsType(source, R.id.new_phone_et, "field 'newPhoneEt'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.new_confirm_bt, "field 'newNextBtn' and method 'step3'");
        target.newNextBtn = Utils.castView(view3, R.id.new_confirm_bt, "field 'newNextBtn'", Button.class);
        newNextBtnView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.step3(p0);
            }
        });
        target.newVerifyCodeLayout = Utils.findRequiredViewAsType(source, R.id.new_verify_code_layout, "field 'newVerifyCodeLayout'", LinearLayout.class);
        target.newVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.new_verify_code_et, "field 'newVerifyCodeEt'", EditText.class);
        View view4 = Utils.findRequiredView(source, R.id.new_send_verify_code_tv, "field 'newSendVerifyCodeTv' and method 'step4_1'");
        target.newSendVerifyCodeTv = Utils.castView(view4, R.id.new_send_verify_code_tv, "field 'newSendVerifyCodeTv'", TextView.class);
        newSendVerifyCodeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.step4_1(p0);
            }
        });
        target.newSendVerifyCodeTipTv = Utils.findRequiredViewAsType(source, R.id.new_verify_tip_tv, "field 'newSendVerifyCodeTipTv'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.new_verify_code_confirm_bt, "field 'newVerifyCodeBtn' and method 'step4_2'");
        target.newVerifyCodeBtn = Utils.castView(view5, R.id.new_verify_code_confirm_bt, "field 'newVerifyCodeBtn'", Button.class);
        newVerifyCodeBtnView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.step4_2(p0);
            }
        });
        // Bound only for its click: the description names a method but no field, so nothing is
        // written into the activity.
        View view6 = Utils.findRequiredView(source, R.id.title_back_iv, "method 'titleBack'");
        titleBackIvView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.titleBack(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.phone_unused_tv, "method 'phoneUnused'");
        phoneUnusedTvView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phoneUnused(p0);
            }
        });
    }

    /**
     * Must be called at most once, after which the activity's bound fields are null and any code
     * that reads them must not run.
     */
    @Override
    public void unbind() {
        UpdatePhoneActivity target = this.target;
        // A second call finds target already null and throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each of the sixteen references assigned in the constructor, so the activity no
        // longer holds these views after unbinding.
        target.originalPhoneLayout = null;
        target.originalPhoneEt = null;
        target.originalNextBtn = null;
        target.originalVerifyCodeLayout = null;
        target.originalVerifyCodeEt = null;
        target.originalSendVerifyCodeTv = null;
        target.originalSendVerifyCodeTipTv = null;
        target.originalVerifyCodeBtn = null;
        target.newPhoneLayout = null;
        target.newPhoneEt = null;
        target.newNextBtn = null;
        target.newVerifyCodeLayout = null;
        target.newVerifyCodeEt = null;
        target.newSendVerifyCodeTv = null;
        target.newSendVerifyCodeTipTv = null;
        target.newVerifyCodeBtn = null;

        // Removes the anonymous listeners from the views, because each listener captures target.
        // Each saved View reference is then dropped.
        originalNextBtnView.setOnClickListener(null);
        originalNextBtnView = null;
        originalSendVerifyCodeView.setOnClickListener(null);
        originalSendVerifyCodeView = null;
        originalVerifyCodeBtnView.setOnClickListener(null);
        originalVerifyCodeBtnView = null;
        newNextBtnView.setOnClickListener(null);
        newNextBtnView = null;
        newSendVerifyCodeView.setOnClickListener(null);
        newSendVerifyCodeView = null;
        newVerifyCodeBtnView.setOnClickListener(null);
        newVerifyCodeBtnView = null;
        titleBackIvView.setOnClickListener(null);
        titleBackIvView = null;
        phoneUnusedTvView.setOnClickListener(null);
        phoneUnusedTvView = null;
    }
}
