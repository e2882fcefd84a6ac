/*
 * Shows a date wheel that slides up from the bottom, optionally preset to a given date, and hands
 * the chosen date to a callback when confirm is tapped. The static show methods create the dialog,
 * set callback and selectedDate, then show it. createDialogView later binds views, styles the
 * picker, applies selectedDate and registers the animations, so those fields must be set before
 * the view is created. onDestroyView releases the bindings.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.lorrovik.alib.base.BaseDialog;
import com.valdevio.dzhy.R;

import java.util.Calendar;
import java.util.Date;

public class ChooseDateDialog extends BaseDialog {
    Unbinder unbinder;
    @BindView(R.id.date_picker)
    WheelDatePicker datePicker;

    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    /**
     * Null means confirm only dismisses without reporting anything.
     */
    Callback callback;
    /**
     * When null, no preselection is applied to the wheels.
     */
    Date selectedDate;

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_date, container, false);
        unbinder = ButterKnife.bind(this, view);

        initDatePicker();
        initAnimation();

        return view;
    }

    private void initDatePicker() {
        // One pixel dimension drives both the wheel item size and the year, month and day label
        // sizes, so COMPLEX_UNIT_PX keeps the labels from being scaled a second time.
        float textSize = getResources().getDimension(R.dimen.date_picker_text_size);
        datePicker.setCurved(true);
        datePicker.setAtmospheric(true);
        datePicker.setSelectedItemTextColor(0xff333333);
        datePicker.setItemSpace((int) getResources().getDimension(R.dimen.activity_vertical_spacing_small));
        datePicker.setItemTextSize((int) textSize);
        datePicker.getTextViewYear().setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        datePicker.getTextViewMonth().setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        datePicker.getTextViewDay().setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        datePicker.getTextViewYear().setTextColor(0xff333333);
        datePicker.getTextViewMonth().setTextColor(0xff333333);
        datePicker.getTextViewDay().setTextColor(0xff333333);
        datePicker.getTextViewYear().setPadding(0,0,43,0);
        datePicker.getTextViewMonth().setPadding(0,0,27,0);

        // Calendar months are zero-based while the picker is given 1 to 12, so March yields MONTH
        // 2 and is passed as 3.
        if (selectedDate!=null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectedDate);
            datePicker.setSelectedYear(calendar.get(Calendar.YEAR));
            datePicker.setSelectedMonth(calendar.get(Calendar.MONTH) + 1);
            datePicker.setSelectedDay(calendar.get(Calendar.DATE));
        }
    }

    private void initAnimation() {
        // Slides the content from one full height of itself below its place up into position over
        // 100 ms; the out animation runs the reverse.
        TranslateAnimation inAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        inAnimation.setDuration(100);

        TranslateAnimation outAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        outAnimation.setDuration(100);

        addAnimation(contentLl, inAnimation, outAnimation);
    }

    @OnClick(R.id.confirm_tv)
    public void confirm(View view) {
        if (callback != null) {
            // Reports the date currently under the wheels rather than selectedDate, so scrolling
            // after a preset is respected.
            callback.onConfirm(datePicker.getCurrentDate());
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so the destroyed view hierarchy is not held; unbinding twice
        // throws.
        unbinder.unbind();
    }

    public static void show(Activity activity, Callback callback) {
        ChooseDateDialog dialog = new ChooseDateDialog();
        dialog.callback = callback;
        dialog.show(activity.getFragmentManager(), "ChooseDateDialog");
    }

    /**
     * Same as the other show method, but the wheels are preselected to selectedDate when the view
     * is built.
     */
    public static void show(Activity activity, Date selectedDate, Callback callback) {
        ChooseDateDialog dialog = new ChooseDateDialog();
        dialog.selectedDate = selectedDate;
        dialog.callback = callback;
        dialog.show(activity.getFragmentManager(), "ChooseDateDialog");
    }

    public interface Callback {
        void onConfirm(Date date);
    }
}
