/*
 * Shows a tip dialog whose title depends on the status set before showing, and records a "not
 * today" choice when the check box is ticked. Callers chain get() and setStatus() and then
 * show(Activity). createDialogView binds the views, picks the title and blocks dismissal by
 * tapping outside. The Later view dismisses the dialog, and onDestroyView releases the bindings
 * made in createDialogView.
 */
package com.valdevio.dzhy.ui.consignor.order.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.utils.SharePreUtil;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.utils.DateUtils;

/**
 * Tells the user on opening the orders tab that orders wait for them: status 0 audit failed,
 * 1 waiting for a cancel answer, 2 both. "Not today" stores today's date under the phone number,
 * which DateUtils.compareDate() reads.
 */
public class WaybillTipsDialog extends BaseDialog {

    /**
     * Filled by ButterKnife.bind in createDialogView and null before that.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvLater)
    TextView tvLater;
    @BindView(R.id.content_ll)
    ConstraintLayout contentLl;
    @BindView(R.id.cbCancelTips)
    CheckBox cbCancelTips;

    /**
     * Stays 0 if setStatus is not called, which gives the audit-failed title.
     */
    private int status;
    /**
     * Set only in createDialogView; onDestroyView relies on it being non-null.
     */
    private Unbinder unbinder;

    public static WaybillTipsDialog get() {
        return new WaybillTipsDialog();
    }

    public WaybillTipsDialog setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_waybill_tips, container, false);
        // Must run before the title is set, because tvTitle is null until bound.
        unbinder = ButterKnife.bind(this, rootView);
        // A tap outside does not close the dialog.
        setClickOutToDismiss(false);
        // Any status other than 0 or 1, such as 2 or -1, falls to the combined message.
        if (status == 0) {
            tvTitle.setText("您有审核失败的运单，请及时处理");
        } else if (status == 1) {
            tvTitle.setText("您有司机申请取消的运单，请及时处理");
        } else {
            tvTitle.setText("您有审核失败和司机申请取消的运单，请及时处理");
        }
        return rootView;
    }

    @OnClick(R.id.tvLater)
    public void later(View view) {
        if (cbCancelTips.isChecked()) {
            // The stored phone number is used as the preference key, so each account keeps its own
            // date.
            String phone = SharePreUtil.getInstance().getString("phone_number");
            // Written only when the box is ticked; unticked, nothing is stored and the dialog only
            // closes.
            SharePreUtil.getInstance().putString(phone, DateUtils.getDateYMD());
        }
        dismiss();
    }

    public void show(Activity activity) {
        show(activity.getFragmentManager());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings so the views are not held after the dialog's view is destroyed.
        unbinder.unbind();
    }
}
