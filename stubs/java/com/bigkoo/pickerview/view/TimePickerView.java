/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served here: a small
 * working replacement. A dialog with one NumberPicker per shown field (year, month, day, hour,
 * minute, second; tagged with those names) and 取消/确定 (tagged "cancel"/"submit"); 确定 hands the
 * chosen date to the OnTimeSelectListener. Fields not shown keep the start date's value.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final String[] FIELD_TAGS = {"year", "month", "day", "hour", "minute", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar date;
    private final OnTimeSelectListener listener;
    private final boolean isDialog;
    private final Dialog dialog;
    private final LinearLayout container;
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date, boolean isDialog) {
        this.listener = listener;
        this.date = date;
        this.isDialog = isDialog;

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setTag("cancel");
        cancel.setOnClickListener(v -> dismiss());
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setTag("submit");
        submit.setOnClickListener(this::submit);
        buttons.addView(cancel);
        buttons.addView(submit);
        container.addView(buttons);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) continue;
            NumberPicker picker = new NumberPicker(context);
            picker.setTag(FIELD_TAGS[i]);
            int value = date.get(FIELDS[i]);
            if (i == 0) {
                // Years run from 1970 to 2100 in this stub, while the library's default range
                // starts at 1900.
                picker.setMinValue(1970);
                picker.setMaxValue(2100);
            } else if (i == 1) {
                picker.setMinValue(1);
                picker.setMaxValue(12);
                value += 1;
            } else if (i == 2) {
                picker.setMinValue(1);
                // Here the day picker always offers 1 to 31, and submit clamps the day to the
                // month's length; the library instead resizes the day wheel to the chosen month.
                picker.setMaxValue(31);
            } else {
                picker.setMinValue(0);
                picker.setMaxValue(i == 3 ? 23 : 59);
            }
            picker.setValue(value);
            pickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        container.addView(wheels);

        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    private void submit(View v) {
        Calendar chosen = (Calendar) date.clone();
        // Day last, so a day past the month's end is clamped to it (Jan 31 -> Feb 28).
        for (int i : new int[]{0, 1, 3, 4, 5, 2}) {
            if (pickers[i] == null) continue;
            int value = pickers[i].getValue();
            if (i == 1) {
                chosen.set(Calendar.DAY_OF_MONTH, 1);
                chosen.set(Calendar.MONTH, value - 1);
                continue;
            }
            if (i == 2) value = Math.min(value, chosen.getActualMaximum(Calendar.DAY_OF_MONTH));
            chosen.set(FIELDS[i], value);
        }
        if (pickers[2] == null) {
            chosen.set(Calendar.DAY_OF_MONTH, Math.min(date.get(Calendar.DAY_OF_MONTH), chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        dismiss();
        if (listener != null) listener.onTimeSelect(chosen.getTime(), v);
    }

    public void show() {
        // This stub always opens the Dialog; when the picker is not built as a dialog, the library
        // instead adds it at the bottom of the activity's window.
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** The dialog the picker is shown in; null unless built with isDialog(true), as in the library. */
    public Dialog getDialog() {
        return isDialog ? dialog : null;
    }

    /** The picker's content, laid out in a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
