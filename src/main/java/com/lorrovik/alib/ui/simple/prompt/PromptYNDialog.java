/*
 * Two-button yes/no dialog that can remember the user's answer. Setters fill the title, content
 * and both button texts, and createDialogView applies them with resource ids taking priority. With
 * a flag from noMoreShow and the checkbox checked, the clicked button stores the flag followed by
 * yesFlag or noFlag. Later show() calls read that value back and run the matching confirm or
 * cancel callback without opening the dialog.
 */
package com.lorrovik.alib.ui.simple.prompt;

import android.app.Activity;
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
 * 吐司Y/N样式dialog
 */
public class PromptYNDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Suffixes appended to noMoreFlag so one stored string records which button was chosen; for
     * flag "rate", a yes is stored as "rate" followed by yesFlag.
     */
    private final String yesFlag = "thomas_prompt_yes";
    private final String noFlag = "thomas_prompt_no";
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
     * Paired text and resource fields for each button; the resource wins when non-zero.
     */
    private CharSequence yesText;
    private int yesRes;
    private CharSequence noText;
    private int noRes;
    TextView titleTv;
    TextView contentTv;
    CheckBox noMoreCb;
    Button yesBt;
    Button noBt;
    private OnDialogConfirmListener onDialogConfirmListener;
    private OnDialogCancelListener onDialogCancelListener;

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.prompt_y_n_dialog, container, false);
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
        noBt = (Button) view.findViewById(R.id.no_bt);
        // Only gravity is applied to the content here; the texts are set afterwards in
        // initContent.
        contentTv.setGravity(mPromptGravity);
    }

    private void initContent() {
        // The title hides only when both text and resource are unset; the default text keeps it
        // visible unless an empty or null title is passed.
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
        if (!TextUtils.isEmpty(noText)) {
            noBt.setText(noText);
        }
        // Same text-then-resource order as the yes button, so noRes replaces noText.
        if (noRes != 0) {
            noBt.setText(noRes);
        }
        // The checkbox shows only when a flag is set, since the flag is the key both clicks write
        // under.
        if (TextUtils.isEmpty(noMoreFlag)) {
            noMoreCb.setVisibility(View.GONE);
        } else {
            noMoreCb.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        setClickOutToDismiss(false);
        yesBt.setOnClickListener(this);
        noBt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //按所选按钮记录不再显示，并回调
        if (v.getId() == R.id.yes_bt) {
            if (noMoreCb.isChecked()) {
                // Saves the flag followed by yesFlag, which show() later reads as a remembered
                // yes.
                SharePreUtil.getInstance().putString(noMoreFlag, noMoreFlag + yesFlag);
            }
            if (onDialogConfirmListener != null) {
                onDialogConfirmListener.onConfirm();
            }
            // The callback runs before dismiss on both branches.
            dismiss();
        } else if (v.getId() == R.id.no_bt) {
            if (noMoreCb.isChecked()) {
                // Saves the flag followed by noFlag, which show() later reads as a remembered no.
                SharePreUtil.getInstance().putString(noMoreFlag, noMoreFlag + noFlag);
            }
            if (onDialogCancelListener != null) {
                onDialogCancelListener.onCancel();
            }
            dismiss();
        }
    }

    public PromptYNDialog title(CharSequence title) {
        mTitle = title;
        return this;
    }

    public PromptYNDialog title(int title) {
        mTitleRes = title;
        return this;
    }

    public PromptYNDialog prompt(CharSequence prompt) {
        mPrompt = prompt;
        return this;
    }

    public PromptYNDialog prompt(int prompt) {
        mPromptRes = prompt;
        return this;
    }

    public PromptYNDialog gravity(int gravity) {
        mPromptGravity = gravity;
        return this;
    }

    public PromptYNDialog yesText(CharSequence yes) {
        yesText = yes;
        return this;
    }

    public PromptYNDialog yesText(int yes) {
        yesRes = yes;
        return this;
    }

    public PromptYNDialog noText(CharSequence no) {
        noText = no;
        return this;
    }

    public PromptYNDialog noText(int no) {
        noRes = no;
        return this;
    }

    public PromptYNDialog noMoreShow(String no_more_flag) {
        noMoreFlag = no_more_flag;
        return this;
    }

    public PromptYNDialog backToDismiss(boolean back_to_dismiss) {
        setClickBackToDismiss(back_to_dismiss);
        return this;
    }

    public PromptYNDialog callback(OnDialogConfirmListener onDialogConfirmListener) {
        this.onDialogConfirmListener = onDialogConfirmListener;
        return this;
    }

    /**
     * The overloads differ only by listener type, so a null argument needs a cast to pick one.
     */
    public PromptYNDialog callback(OnDialogCancelListener onDialogCancelListener) {
        this.onDialogCancelListener = onDialogCancelListener;
        return this;
    }

    public void show(Activity activity) {
        if (!TextUtils.isEmpty(noMoreFlag)) {
            String noMore = SharePreUtil.getInstance().getString(noMoreFlag);
            // Exact match on the combined string; a stored value matching neither combination, or
            // none at all, falls through to showing the dialog.
            if (TextUtils.equals(noMore, noMoreFlag + yesFlag)) {
                if (onDialogConfirmListener != null) {
                    onDialogConfirmListener.onConfirm();
                }
                return;
            } else if (TextUtils.equals(noMore, noMoreFlag + noFlag)) {
                if (onDialogCancelListener != null) {
                    onDialogCancelListener.onCancel();
                }
                return;
            }
        }
        // Opens through the activity's fragment manager under the tag "PromptYNDialog".
        show(activity.getFragmentManager(), "PromptYNDialog");
    }

    public static PromptYNDialog get() {
        return new PromptYNDialog();
    }
}
