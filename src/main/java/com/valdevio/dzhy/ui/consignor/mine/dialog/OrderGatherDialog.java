/*
 * Shows a confirmation dialog that slides up from the bottom, with a title, a text box, a close
 * icon and a confirm button. It has two modes, chosen by the order state passed to show. In the
 * WAIT_GATHER mode a non-empty summary is required, and in any other state the text is optional.
 * The static show sets state and callback on the new instance before it is displayed, so
 * createDialogView and initView read the final values. Close, the back key and confirm all report
 * through the Callback and then dismiss the dialog.
 */
package com.valdevio.dzhy.ui.consignor.mine.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;

public class OrderGatherDialog extends BaseDialog {

    @BindView(R.id.content_ll)
    LinearLayout contentLl;

    @BindView(R.id.dialog_title_tv)
    TextView dialog_title_tv;

    @BindView(R.id.content_et)
    EditText content_et;

    private Unbinder unbinder;

    /**
     * Defaults to WAIT_GATHER, so a dialog built without the static show runs in summary mode.
     */
    int state = OrderState.WAIT_GATHER.getState();

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_order_gather, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // initView and initAnimation use the fields bound on the line above, so binding must
        // happen first.
        initView();
        initCancelBack();
        initAnimation();
        return inflate;
    }

    private void initView() {
        if(state == OrderState.WAIT_GATHER.getState()) {
            dialog_title_tv.setText("汇总确认");
            content_et.setHint("请输入汇总摘要(必填)");
        } else {
            dialog_title_tv.setText("审批确认");
            content_et.setHint("请输入审批意见(非必填)");
        }
    }

    private void initCancelBack() {
        setClickOutToDismiss(false);
        //设置点击back按钮返回事件处理
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if(callback != null) {
                            callback.onCancel();
                        }
                        dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void initAnimation() {
        // Slides the content from one own height below its place (y 1) up to its place (y 0) in
        // 100 ms, and the exit animation reverses this.
        TranslateAnimation showAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        showAnim.setDuration(100);
        TranslateAnimation miss = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        miss.setDuration(100);
        addAnimation(contentLl, showAnim, miss);
    }

    @OnClick({R.id.close_iv})
    public void close(View v) {
        if(callback != null) {
            callback.onCancel();
        }
        dismiss();
    }
    @OnClick({R.id.confirm_bt})
    public void confirm(View v) {
        // The text is trimmed, so input of only spaces counts as empty in summary mode and reaches
        // onConfirm as an empty string in approval mode.
        String content = content_et.getText().toString().trim();
        if(state == OrderState.WAIT_GATHER.getState()) {
            if(TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入汇总摘要");
                return;
            }
        }
        if(callback != null) {
            callback.onConfirm(content);
        }
        dismiss();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    Callback callback;

    /**
     * onCancel has an empty default, so callers only need to implement onConfirm.
     */
    public static abstract class Callback {
        public void onCancel() {}
        public abstract void onConfirm(String content);
    }

    public static void show(Activity activity, int state, Callback callback) {
        OrderGatherDialog dialog =  new OrderGatherDialog();
        dialog.state = state;
        dialog.callback = callback;
        dialog.show(activity.getFragmentManager(), "OrderGatherDialog");
    }
}
