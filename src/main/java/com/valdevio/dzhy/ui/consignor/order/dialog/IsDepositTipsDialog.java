/*
 * Shows a warning dialog about closing a waybill, with a checkbox whose state is kept as an int
 * flag. createDialogView inflates the layout, binds the views through ButterKnife and then runs
 * initView, which sets the warning text and keeps the flag in step with the checkbox. The cancel
 * and confirm buttons each call their listener, if one is set, and then dismiss the dialog.
 * Confirm also passes the current flag to its listener. Callers create the dialog with get(),
 * chain setIsDeposit and the callback overloads, then call show.
 */
package com.valdevio.dzhy.ui.consignor.order.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseDialog;
import com.valdevio.dzhy.R;

/**
 * desc: 自定义供对话框
 */

public class IsDepositTipsDialog extends BaseDialog {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.content_ll)
    ConstraintLayout contentLl;
    @BindView(R.id.isDepositTips_cb)
    CheckBox isDepositTipsCb;
    //定义接口，需要在外部实现
    private OnDialogCancelListener onDialogCancelListener;
    private OnDialogConfirmListener onDialogConfirmListener;
    /**
     * Holds 1 while the checkbox is checked and 0 when it is unchecked. It starts at 0 unless
     * setIsDeposit presets it, and a preset value stays until the box is toggled.
     */
    private int isDeposit;


    private Unbinder unbinder;

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_isdeposit_tips, container, false);
        // Binding must happen before initView, because initView uses the bound views; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }


    private void initView() {
        // LinkMovementMethod lets clickable spans in the title respond to taps.
        titleTv.setMovementMethod(LinkMovementMethod.getInstance());
        titleTv.setText("关闭运单此单将作废，运费退回钱包余额中,进行该操作前请确认已与司机进行线下协商！");

        //点击空白
        setClickOutToDismiss(false);


        //注意是setOnCheckedChangeListener,不是setOnClickListener
        isDepositTipsCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Overwrites any value preset by setIsDeposit; for example, a preset of 1 followed
                // by check then uncheck leaves 0.
                if (isChecked) {
                    isDeposit = 1;
                } else {
                    isDeposit = 0;
                }
            }
        });
    }


    /**
     * 取消
     *
     */
    @OnClick(R.id.cancel_tv)
    public void cancel(View view) {
        if (onDialogCancelListener != null) {
            onDialogCancelListener.onCancel();
        }
        dismiss();
    }


    /**
     * 确定
     *
     */
    @OnClick(R.id.confirm_tv)
    public void confirm(View view) {
        if (onDialogConfirmListener != null) {
            // Passes the flag as it stands at the moment of the click; the dialog then closes
            // whether or not a listener is set.
            onDialogConfirmListener.onConfirm(isDeposit);
        }
        dismiss();
    }


    public IsDepositTipsDialog callback(OnDialogConfirmListener listener) {
        onDialogConfirmListener = listener;
        return this;
    }

    /**
     * Java picks the overload by listener type, so a bare null argument is ambiguous and needs a
     * cast.
     */
    public IsDepositTipsDialog callback(OnDialogCancelListener listener) {
        onDialogCancelListener = listener;
        return this;
    }

    public void show(Activity activity) {
        show(activity.getFragmentManager());
    }

    public static IsDepositTipsDialog get() {
        return new IsDepositTipsDialog();
    }

    /**
     * Changes only the stored flag, not the checkbox's checked state.
     */
    public IsDepositTipsDialog setIsDeposit(int status) {
        this.isDeposit = status;
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners; a second call throws IllegalStateException.
        unbinder.unbind();
    }
}
