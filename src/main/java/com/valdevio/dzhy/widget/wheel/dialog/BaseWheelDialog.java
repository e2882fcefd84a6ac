/*
 * Builds the whole dialog in code. A vertical white root holds the button bar, a 1 px line and a
 * horizontal row that subclasses fill through addColumn, and the window is pinned to the bottom at
 * full width. Buttons get text and a click handler only from setCancelAction and setOKAction, and
 * the handler dismisses unless the ButtonAction returns true.
 */
package com.valdevio.dzhy.widget.wheel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valdevio.dzhy.R;

/**
 * Bottom dialog with a cancel / OK bar over a row of wheel columns (framework NumberPickers).
 */
abstract class BaseWheelDialog {

    /**
     * Button action; returning true keeps the dialog open.
     */
    interface ButtonAction {
        boolean onClick(View v);
    }

    private final Dialog dialog;
    private final LinearLayout columnLayout;
    private final TextView cancelTv;
    private final TextView okTv;

    BaseWheelDialog(Activity activity) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        cancelTv = createButton(activity);
        cancelTv.setTextColor(Color.GRAY);
        okTv = createButton(activity);
        okTv.setTextColor(ContextCompat.getColor(activity, R.color.theme_color));
        bar.addView(cancelTv);
        // A zero-width view with weight 1 takes the spare width, pushing cancel to the left edge
        // and OK to the right.
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(okTv);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(activity);
        line.setBackgroundColor(ContextCompat.getColor(activity, R.color.line));
        // The height 1 is in px, so the line is one pixel thick on any screen.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        columnLayout = new LinearLayout(activity);
        columnLayout.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(columnLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(activity);
        // The Dialog API requires requestWindowFeature before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView createButton(Activity activity) {
        TextView tv = new TextView(activity);
        // 14 dp converted to px: on a density-3 screen this is 42 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, activity.getResources().getDisplayMetrics());
        tv.setPadding(padding, padding, padding, padding);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return tv;
    }

    /**
     * Adds a wheel column sharing the row width with the others.
     */
    NumberPicker addColumn() {
        NumberPicker picker = new NumberPicker(columnLayout.getContext());
        // Stops the picker's inner text field from taking focus, so no soft keyboard opens and
        // values are picked by scrolling.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Width 0 with weight 1 splits the row evenly, so three columns get a third each.
        columnLayout.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Changes a column's range without passing through min > max.
     */
    static void setRange(NumberPicker picker, int min, int max) {
        // Example: moving from 1-12 to 20-31, the new min 20 exceeds the old max 12, so the max is
        // raised first; moving from 10-31 to 1-5, the min is lowered first, then the max.
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
    }

    void setCancelAction(String text, ButtonAction action) {
        setButton(cancelTv, text, action);
    }

    void setOKAction(String text, ButtonAction action) {
        setButton(okTv, text, action);
    }

    private void setButton(TextView button, String text, final ButtonAction action) {
        // Each call replaces the button's text and listener; with no call the button stays blank
        // and does nothing.
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!action.onClick(v)) {
                    dialog.dismiss();
                }
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
