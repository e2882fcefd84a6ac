/*
 * Builds a small translucent box in code, with a spinner and a text line, for NetLoading to show
 * while a request runs. The text can be set before or after the view exists: refreshLoadingContent
 * stores it, and showContent writes it whenever the TextView is present. onDestroyView drops the
 * TextView, so later updates only store the text.
 */
package com.lorrovik.alib.networks.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog shown by NetLoading: a spinner above a short text. The back key and outside taps
 * do not close it; NetLoading.hide() does.
 */
public class NetDialogFragment extends DialogFragment {

    /**
     * Shown when no text, or an empty one, was given.
     */
    private static final String DEFAULT_CONTENT = "加载中...";

    private String loadingContent;
    private TextView contentTv;

    /**
     * Set in the constructor, so the back key cannot close the dialog either.
     */
    public NetDialogFragment() {
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sizes are in dp converted with the screen density. Example: at density 2, the padding is
        // 40 px, the minimum width 240 px and the spinner 72 px.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        // Translucent black with rounded corners, so white text stays readable on any screen.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(getActivity());
        int size = (int) (36 * density);
        layout.addView(progressBar, new LinearLayout.LayoutParams(size, size));

        contentTv = new TextView(getActivity());
        contentTv.setTextColor(Color.WHITE);
        contentTv.setTextSize(14);
        contentTv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (12 * density);
        layout.addView(contentTv, textParams);
        // Applies any text given before the view existed.
        showContent();
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // No dimming behind the box; only the box itself is visible.
            dialog.getWindow().setDimAmount(0f);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so later refreshLoadingContent calls only store the text instead of touching a
        // destroyed view.
        contentTv = null;
    }

    /**
     * 刷新加载文字；可在界面创建前调用，创建时显示。空文字显示默认文字
     */
    public void refreshLoadingContent(String content) {
        // Kept in a field so the text survives a rebuild of the view.
        loadingContent = content;
        showContent();
    }

    private void showContent() {
        if (contentTv != null) {
            contentTv.setText(TextUtils.isEmpty(loadingContent) ? DEFAULT_CONTENT : loadingContent);
        }
    }
}
