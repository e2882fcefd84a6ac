/*
 * Shows a payment confirmation dialog for one order, with an advance amount, a tail amount and a
 * checkbox that decides whether the tail is paid now. Callers configure it with get(), order,
 * advance, tail and callback, then call show(Activity), which refuses to open unless the id and
 * both amounts are set. The pay button locks the dialog, fades in the progress bar and sends an
 * OrderOrderPayRequest. Success or failure unlocks the dialog and shows a toast; on success the
 * dialog also dismisses. After the dismiss animation ends, the callback's onOver runs.
 */
package com.valdevio.dzhy.ui.consignor.order.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.OrderOrderPayRequest;

import java.math.BigDecimal;

public class OrderPayDialog extends BaseDialog {
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.advance_charge_tv)
    TextView advanceChargeTv;
    @BindView(R.id.tail_money_tv)
    TextView tailMoneyTv;
    @BindView(R.id.tail_money_cb)
    CheckBox tailMoneyCb;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.pay_tv)
    TextView payTv;
    @BindView(R.id.pay_rl)
    RelativeLayout payRl;

    Unbinder unbinder;

    /**
     * Fades the progress bar in while a payment request is running; payOver reverses it.
     */
    ValueAnimator loadingAnimator;

    int orderId;
    /**
     * These stay null if advance or tail was never called or failed; show then refuses to open.
     */
    BigDecimal advanceCharge, tailMoney;
    /**
     * This flag is sent as 1 or 0 in the pay request and decides which total refreshMoney shows.
     */
    boolean payTail;
    OnPayOverCallback onPayOverCallback;

    @Override
    protected View createDialogView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.dialog_order_pay, viewGroup, false);
        // Views must be bound before initView, because initView reads tailMoneyCb and refreshMoney
        // writes to the text views.
        unbinder = ButterKnife.bind(this, view);

        initView();
        initAnimation();

        return view;
    }

    private void initView() {
        setClickOutToDismiss(false);
        setOnDismissWithAnimEndListener(new OnDismissWithAnimEndListener() {
            @Override
            public void onDismissWithAnimEnd() {
                if (onPayOverCallback != null) {
                    onPayOverCallback.onOver();
                }
            }
        });
        // Starts from the checkbox's initial state in the layout, so the first total matches what
        // the user sees.
        payTail = tailMoneyCb.isChecked();
        refreshMoney();
    }

    private void initAnimation() {
        // On show, contentLl slides up from one of its own heights below to its place in 100 ms;
        // the dismiss animation moves it back down.
        TranslateAnimation translateAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0
        );
        translateAnim.setDuration(100);
        TranslateAnimation dismissTranslateAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1
        );
        dismissTranslateAnim.setDuration(100);
        addAnimation(contentLl, translateAnim, dismissTranslateAnim);

        // Animates progressBar alpha linearly from 0 to 1 over 300 ms, with no repeat.
        loadingAnimator = ValueAnimator.ofFloat(0, 1);
        loadingAnimator.setDuration(300);
        loadingAnimator.setRepeatCount(0);
        loadingAnimator.setInterpolator(new LinearInterpolator());
        loadingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressBar.setAlpha((float) animation.getAnimatedValue());
            }
        });
    }

    @OnClick(R.id.cancel_iv)
    public void cancel(View view) {
        dismiss();
    }

    @OnCheckedChanged(R.id.tail_money_cb)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        payTail = isChecked;
        refreshMoney();
    }

    /**
     * Each amount is shown with two decimals. For example, an advance of 100.00 and a tail of
     * 50.50 show a total of 150.50 when the tail is checked and 100.00 when it is not.
     */
    private void refreshMoney() {
        advanceChargeTv.setText(advanceCharge.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        tailMoneyTv.setText(tailMoney.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        if (payTail) {
            totalTv.setText(advanceCharge.add(tailMoney).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            // Copies the already rounded advance text instead of formatting the amount again.
            totalTv.setText(advanceChargeTv.getText());
        }
    }

    @OnClick(R.id.pay_rl)
    public void pay(View view) {
        payLoading();
        // payTail is fixed for this request because payLoading has already made the checkbox
        // unclickable.
        NetWork.request(getActivity(), new OrderOrderPayRequest(orderId, payTail ? 1 : 0), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                payOver(true, "支付成功");
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse response) {
                // The response may be null on error; a missing or empty message falls back to the
                // default failure text.
                String msg = response == null ? null : response.getMsg();
                payOver(false, TextUtils.isEmpty(msg) ? "支付失败，请重试" : msg);
            }
        }, false);
    }

    private void payLoading() {
        // Back-press dismissal, the pay button and the checkbox are all locked until payOver, so
        // the dialog cannot close or change the tail choice while a request is running.
        setClickBackToDismiss(false);
        payRl.setClickable(false);
        tailMoneyCb.setClickable(false);
        loadingAnimator.start();
    }

    private void payOver(boolean is_success, String message) {
        // unbind in onDestroyView nulls the bound fields, so a reply that arrives after the view
        // is destroyed finds payRl null.
        if (payRl == null) {
            // The dialog view is already gone, so only the result message is shown.
            ToastUtils.show(message);
            return;
        }
        // Fades the progress bar back to transparent from wherever the animation currently is.
        loadingAnimator.reverse();
        payRl.setClickable(true);
        tailMoneyCb.setClickable(true);
        setClickBackToDismiss(true);
        ToastUtils.show(message);
        // On failure the dialog stays open and unlocked, so the user can pay again.
        if (is_success) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The animator is cancelled before unbind, because its update listener reads progressBar,
        // which unbind sets to null.
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        unbinder.unbind();
    }

    public OrderPayDialog order(int orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderPayDialog advance(double advance) {
        try {
            // For example, 0.125 is exact in binary and becomes 0.13. NaN or an infinite value
            // makes new BigDecimal throw NumberFormatException, leaving the amount null.
            this.advanceCharge = new BigDecimal(advance).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (Throwable e) {
            e.printStackTrace();
            this.advanceCharge = null;
        }
        return this;
    }

    public OrderPayDialog tail(double tail) {
        try {
            this.tailMoney = new BigDecimal(tail).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (Throwable e) {
            e.printStackTrace();
            this.tailMoney = null;
        }
        return this;
    }

    public OrderPayDialog callback(OnPayOverCallback onPayOverCallback) {
        this.onPayOverCallback = onPayOverCallback;
        return this;
    }

    public void show(Activity activity) {
        // An order that was never set keeps orderId at 0 and is rejected here along with null
        // amounts, so the dialog never opens in those cases.
        if (orderId <= 0 || (advanceCharge == null) || (tailMoney == null)) {
            ToastUtils.show("非法金额");
            return;
        }

        show(activity.getFragmentManager());
    }

    /**
     * Returns a new, unconfigured dialog; the fluent setters must run before show(Activity).
     */
    public static OrderPayDialog get() {
        return new OrderPayDialog();
    }

    /**
     * Runs after the dismiss animation ends, whether the dialog closed through cancel or after a
     * successful payment.
     */
    public interface OnPayOverCallback {
        void onOver();
    }
}
