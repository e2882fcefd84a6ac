/*
 * Shows a two-button dialog built from the dialog_order_confirm_disagreement layout, following the
 * same flow as OrderAdmitCancelDialog but with its own nested DialogViewClick type.
 * createDialogView inflates and binds the layout, then runs initView, which does nothing. Tapping
 * sure calls the listener from setClick, if there is one, before dismissing. Tapping cancel just
 * dismisses.
 */
package com.valdevio.dzhy.ui.consignor.order.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseDialog;
import com.valdevio.dzhy.R;

public class OrderConfirmDisagreementDialog extends BaseDialog {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;
    private Unbinder unbinder;
    /**
     * Set through setClick and null until the caller supplies one; sure checks for null before
     * calling it.
     */
    private DialogViewClick click;

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_order_confirm_disagreement, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }

    public static OrderConfirmDisagreementDialog get() {
        return new OrderConfirmDisagreementDialog();
    }


    public void show(Activity activity) {
        // Passes the activity's platform FragmentManager to the base class's show.
        show(activity.getFragmentManager());
    }

    @OnClick(R.id.tvCancel)
    public void cancel(View view) {
        dismiss();
    }

    @OnClick(R.id.tvSure)
    public void sure(View view) {
        if (click != null) {
            click.sure();
        }
        dismiss();
    }


    public OrderConfirmDisagreementDialog setClick(DialogViewClick click) {
        this.click = click;
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * A separate type from OrderAdmitCancelDialog.DialogViewClick, so one listener object fits
     * both dialogs only if it implements both interfaces.
     */
    public interface DialogViewClick {
        void sure();
    }

    private void initView() {
    }
}
