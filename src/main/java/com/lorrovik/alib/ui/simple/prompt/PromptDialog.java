/*
 * Single-button message dialog with optional "don't show again" support. Setters store the title,
 * content, colors and button text, and createDialogView applies them, with a resource id winning
 * over the matching text. When noMoreShow gives a flag, a checkbox appears, and a checked confirm
 * saves the flag in SharePreUtil. Later show() calls then skip the dialog and run the confirm
 * callback at once.
 */
package com.lorrovik.alib.ui.simple.prompt;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorrovik.alib.R;
import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.utils.SharePreUtil;

/**
 * 吐司dialog样式
 */
public class PromptDialog extends BaseDialog implements View.OnClickListener {

    /**
     * 是否再次显示的Flag，设置该参数可操作CheckBox显示
     */
    private String noMoreFlag;
    /**
     * 标题
     */
    private CharSequence mTitle = "提示";
    /**
     * 标题
     */
    private int mTitleRes;
    /**
     * 内容
     */
    private CharSequence mPrompt;
    /**
     * 内容
     */
    private int mPromptRes;
    /**
     * 内容重心
     */
    private int mPromptGravity = Gravity.CENTER;
    /**
     * 内容文本颜色
     */
    private int mTextColor = Color.BLACK;
    /**
     * Button text; yesRes replaces it when non-zero.
     */
    private CharSequence yesText;
    private int yesRes;
    private CharSequence noText;
    private int noRes;
    TextView titleTv;
    TextView contentTv;
    CheckBox noMoreCb;
    Button yesBt;
    private OnDialogConfirmListener onDialogConfirmListener;

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.prompt_dialog, container, false);
        //初始化UI
        initView(view);
        //初始化内容
        initContent();
        //初始化事件监听
        initListener();
        return view;
    }

    private void initView(View view) {
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        contentTv = (TextView) view.findViewById(R.id.content_tv);
        noMoreCb = (CheckBox) view.findViewById(R.id.no_more_cb);
        yesBt = (Button) view.findViewById(R.id.yes_bt);
        // Gravity and color are applied while the view is built, so gravity() and textColor() must
        // be called before show().
        contentTv.setGravity(mPromptGravity);
        contentTv.setTextColor(mTextColor);
    }

    private void initContent() {
        // The title hides only when both text and resource are unset; the default text keeps it
        // visible unless title("") or title(null) is passed.
        if (TextUtils.isEmpty(mTitle) && mTitleRes == 0) {
            titleTv.setVisibility(View.GONE);
        } else {
            if (mTitleRes != 0) {
                titleTv.setText(mTitleRes);
            } else if (!TextUtils.isEmpty(mTitle)) {
                titleTv.setText(mTitle);
            }
        }
        if (!TextUtils.isEmpty(mPrompt)) {
            contentTv.setText(mPrompt);
        }
        // Runs after the text branch, so a non-zero resource replaces any prompt text.
        if (mPromptRes != 0) {
            contentTv.setText(mPromptRes);
        }
        if (!TextUtils.isEmpty(yesText)) {
            yesBt.setText(yesText);
        }
        if (yesRes != 0) {
            yesBt.setText(yesRes);
        }
        // The checkbox shows only when a flag is set; that flag is both the key and the value
        // onClick writes.
        if (TextUtils.isEmpty(noMoreFlag)) {
            noMoreCb.setVisibility(View.GONE);
        } else {
            noMoreCb.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        setClickOutToDismiss(false);
        yesBt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //设置不再显示
        if (noMoreCb.isChecked()) {
            // Stores the flag under itself, which is exactly what show() compares against; this
            // runs before the button id is checked.
            SharePreUtil.getInstance().putString(noMoreFlag, noMoreFlag);
        }
        //是否为点击了确认
        if (v.getId() == R.id.yes_bt) {
            if (onDialogConfirmListener != null) {
                // The callback runs before dismiss, while the dialog is still attached.
                onDialogConfirmListener.onConfirm();
            }
            dismiss();
        }
    }

    public PromptDialog title(CharSequence title) {
        mTitle = title;
        return this;
    }

    public PromptDialog title(int title) {
        mTitleRes = title;
        return this;
    }

    public PromptDialog prompt(CharSequence prompt) {
        mPrompt = prompt;
        return this;
    }

    public PromptDialog prompt(int prompt) {
        mPromptRes = prompt;
        return this;
    }

    public PromptDialog gravity(int gravity) {
        mPromptGravity = gravity;
        return this;
    }

    public PromptDialog textColor(int color) {
        mTextColor = color;
        return this;
    }

    public PromptDialog yesText(CharSequence yes) {
        yesText = yes;
        return this;
    }

    public PromptDialog yesText(int yes) {
        yesRes = yes;
        return this;
    }

    public PromptDialog noMoreShow(String no_more_flag) {
        noMoreFlag = no_more_flag;
        return this;
    }

    public PromptDialog backToDismiss(boolean back_to_dismiss) {
        setClickBackToDismiss(back_to_dismiss);
        return this;
    }

    public PromptDialog callback(OnDialogConfirmListener onDialogConfirmListener) {
        this.onDialogConfirmListener = onDialogConfirmListener;
        return this;
    }

    public void show(Activity activity) {
        // If the saved value matches the flag, the dialog never opens and the confirm callback
        // runs in its place; an empty flag always falls through to showing.
        if (!TextUtils.isEmpty(noMoreFlag)) {
            String noMore = SharePreUtil.getInstance().getString(noMoreFlag);
            if (TextUtils.equals(noMore, noMoreFlag)) {
                if (onDialogConfirmListener != null) {
                    onDialogConfirmListener.onConfirm();
                }
                return;
            }
        }
        // Opens through the activity's fragment manager under the tag "PromptDialog".
        show(activity.getFragmentManager(), "PromptDialog");
    }

    public static PromptDialog get() {
        return new PromptDialog();
    }
}
