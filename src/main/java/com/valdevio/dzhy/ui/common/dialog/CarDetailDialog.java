/*
 * Shows a two-button dialog whose message and confirm label come from its fragment arguments. The
 * yes button reports onConfirm and the no button reports onDetail to an optional listener, and
 * then both buttons dismiss. Back and outside taps also close the dialog, but they call neither
 * listener method. Build it with newInstance so that the arguments exist before onCreate reads
 * them.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseDialog;
import com.valdevio.dzhy.R;

public class CarDetailDialog extends BaseDialog {

    Unbinder unbinder;

    @BindView(R.id.content_tv)
    TextView contentTv;

    @BindView(R.id.no_bt)
    Button noBt;

    @BindView(R.id.yes_bt)
    Button yesBt;

    private String cartitle = "";
    private String carconfirm = "";
    private boolean isShowRight=true;
    /**
     * Strings travel in the arguments bundle so that they are restored if the fragment is
     * recreated. The listener is a plain field and is not part of that bundle.
     */
    public static CarDetailDialog newInstance(String title, String confirm) {
        CarDetailDialog dialog = new CarDetailDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("confirm", confirm);
        dialog.setArguments(bundle);
        return dialog;
    }
    /**
     * Same as the two-argument factory, but it also stores the boolean under "isShowRight".
     */
    public static CarDetailDialog newInstance(String title, String confirm,boolean isShowRight) {
        CarDetailDialog dialog = new CarDetailDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("confirm", confirm);
        bundle.putBoolean("isShowRight",isShowRight);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the dialog was built by newInstance. A missing key
        // yields null, and TextView then shows empty text.
        cartitle = getArguments().getString("title");
        carconfirm = getArguments().getString("confirm");
    }

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cardetail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Closing by back or by an outside tap bypasses both listener methods.
        setClickBackToDismiss(true);
        setClickOutToDismiss(true);
        initContent();
        return view;
    }

    private void initContent() {
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());//把页面点击事件放行
        contentTv.setText(cartitle);
        yesBt.setText(carconfirm);
    }

    @OnClick(R.id.yes_bt)
    public void agree(View v) {
        // With no listener set, the button still dismisses.
        if (onCarDetailListner!=null){
            onCarDetailListner.onConfirm();
        }
        dismiss();
    }

    @OnClick(R.id.no_bt)
    public void refuse(View v) {
        if (onCarDetailListner!=null){
            // The "no" button reports onDetail rather than a cancel, so callers use it as a second
            // action.
            onCarDetailListner.onDetail();
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Shows the dialog through the activity's fragment manager with a fixed tag.
     */
    public void show(Activity activity) {
        CarDetailDialog.this.show(activity.getFragmentManager(), "AgreementDialog");
    }
   private OnCarDetailListner onCarDetailListner;

    public void setOnCarDetailListner(OnCarDetailListner onCarDetailListner) {
        this.onCarDetailListner = onCarDetailListner;
    }

    /**
     * Set through setOnCarDetailListner before the user taps. Each method corresponds to one
     * button.
     */
    public interface OnCarDetailListner{
        void onConfirm();
        void onDetail();
    }
}
