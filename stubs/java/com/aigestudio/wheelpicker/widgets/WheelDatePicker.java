/*
 * Stand-in for WheelDatePicker (com.aigestudio.wheelpicker:WheelPicker, not served by any registry).
 * Small working replacement: a horizontal LinearLayout of three WheelPickers (year, month, day),
 * each followed by a TextView label; the day wheel follows the chosen year and month. Only the
 * members the app calls.
 */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelDatePicker extends LinearLayout {

    private static final int YEAR_START = 1900;
    private static final int YEAR_END = 2100;

    private final WheelPicker yearPicker;
    private final WheelPicker monthPicker;
    private final WheelPicker dayPicker;
    private final TextView textViewYear;
    private final TextView textViewMonth;
    private final TextView textViewDay;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        yearPicker = addWheel();
        textViewYear = addLabel("年");
        monthPicker = addWheel();
        textViewMonth = addLabel("月");
        dayPicker = addWheel();
        textViewDay = addLabel("日");

        List<Integer> years = new ArrayList<>();
        for (int year = YEAR_START; year <= YEAR_END; year++) {
            years.add(year);
        }
        List<Integer> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(month);
        }
        yearPicker.setData(years);
        monthPicker.setData(months);

        // Starts on today.
        Calendar today = Calendar.getInstance();
        yearPicker.setSelectedItemPosition(today.get(Calendar.YEAR) - YEAR_START);
        monthPicker.setSelectedItemPosition(today.get(Calendar.MONTH));
        refreshDays(today.get(Calendar.DATE));

        WheelPicker.OnItemSelectedListener yearMonthListener = new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                refreshDays(getDay());
            }
        };
        yearPicker.setOnItemSelectedListener(yearMonthListener);
        monthPicker.setOnItemSelectedListener(yearMonthListener);
    }

    private WheelPicker addWheel() {
        WheelPicker picker = new WheelPicker(getContext());
        addView(picker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return picker;
    }

    private TextView addLabel(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    /** Fills the day wheel with the days of the chosen month, keeping the day (or the month's last). */
    private void refreshDays(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getYear(), getMonth() - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> days = new ArrayList<>();
        for (int i = 1; i <= max; i++) {
            days.add(i);
        }
        dayPicker.setData(days);
        dayPicker.setSelectedItemPosition(Math.min(day, max) - 1);
    }

    private int getYear() {
        return YEAR_START + yearPicker.getCurrentItemPosition();
    }

    private int getMonth() {
        return 1 + monthPicker.getCurrentItemPosition();
    }

    private int getDay() {
        return 1 + dayPicker.getCurrentItemPosition();
    }

    public void setSelectedYear(int year) {
        yearPicker.setSelectedItemPosition(year - YEAR_START);
        refreshDays(getDay());
    }

    /** Month from 1 to 12. */
    public void setSelectedMonth(int month) {
        monthPicker.setSelectedItemPosition(month - 1);
        refreshDays(getDay());
    }

    public void setSelectedDay(int day) {
        dayPicker.setSelectedItemPosition(day - 1);
    }

    /** The chosen day at 00:00 local time. */
    public Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getYear(), getMonth() - 1, getDay());
        return calendar.getTime();
    }

    public TextView getTextViewYear() {
        return textViewYear;
    }

    public TextView getTextViewMonth() {
        return textViewMonth;
    }

    public TextView getTextViewDay() {
        return textViewDay;
    }

    public void setItemSpace(int space) {
        yearPicker.setItemSpace(space);
        monthPicker.setItemSpace(space);
        dayPicker.setItemSpace(space);
    }

    public void setItemTextSize(int size) {
        yearPicker.setItemTextSize(size);
        monthPicker.setItemTextSize(size);
        dayPicker.setItemTextSize(size);
    }

    public void setSelectedItemTextColor(int color) {
        yearPicker.setSelectedItemTextColor(color);
        monthPicker.setSelectedItemTextColor(color);
        dayPicker.setSelectedItemTextColor(color);
    }

    public void setCurved(boolean curved) {
        yearPicker.setCurved(curved);
        monthPicker.setCurved(curved);
        dayPicker.setCurved(curved);
    }

    public void setAtmospheric(boolean atmospheric) {
        yearPicker.setAtmospheric(atmospheric);
        monthPicker.setAtmospheric(atmospheric);
        dayPicker.setAtmospheric(atmospheric);
    }
}
