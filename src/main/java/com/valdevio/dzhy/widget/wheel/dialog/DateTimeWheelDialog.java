package com.valdevio.dzhy.widget.wheel.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Date / time wheel dialog: year, month, day, hour and minute columns kept within a date area.
 * configShowUI(showType) shows the columns up to 0 year, 1 month, 2 day, 3 hour, 4 minute.
 */
public class DateTimeWheelDialog extends BaseWheelDialog {

    /**
     * Returning true keeps the dialog open.
     */
    public interface OnClickCallBack {
        boolean callBack(View v, Date selectedDate);
    }

    /**
     * Calendar fields of the columns, in column order.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] UNITS = {"年", "月", "日", "时", "分"};

    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    /**
     * By default the columns go down to minutes (index 4).
     */
    private int showType = FIELDS.length - 1;
    private Calendar minDate;
    private Calendar maxDate;
    private Calendar selectedDate;

    public DateTimeWheelDialog(Activity activity) {
        super(activity);
        minDate = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, which set(y, m, d, h, min) leaves alone;
        // otherwise the current time's seconds would leak into every comparison against the
        // bounds.
        minDate.clear();
        minDate.set(1970, Calendar.JANUARY, 1, 0, 0);
        maxDate = Calendar.getInstance();
        // Cleared for the same reason as minDate, so the bound is exactly 23:59:00.
        maxDate.clear();
        maxDate.set(2099, Calendar.DECEMBER, 31, 23, 59);
        // This starts at the current time; refreshColumns clamps it into the area.
        selectedDate = Calendar.getInstance();
        for (int i = 0; i < pickers.length; i++) {
            // Each formatter captures its own column's unit.
            final String unit = UNITS[i];
            pickers[i] = addColumn();
            pickers[i].setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    // For example, month value 5 shows as "5月".
                    return value + unit;
                }
            });
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // Any wheel change rebuilds the whole selection, and with it the ranges of
                    // every column.
                    readColumns();
                }
            });
        }
        refreshColumns();
    }

    public void configShowUI(int showType) {
        // The value is clamped to 0..4, so 7 shows down to minutes and -1 shows only the year.
        this.showType = Math.max(0, Math.min(showType, FIELDS.length - 1));
        for (int i = 0; i < pickers.length; i++) {
            pickers[i].setVisibility(i <= this.showType ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Limits the choice to [min, max]; without keepLastSelected the choice moves to min.
     */
    public void setDateArea(Date min, Date max, boolean keepLastSelected) {
        minDate = toCalendar(min);
        maxDate = toCalendar(max);
        if (!keepLastSelected) {
            // A clone, so later changes to the selection never alter minDate.
            selectedDate = (Calendar) minDate.clone();
        }
        refreshColumns();
    }

    public void updateSelectedDate(Date date) {
        selectedDate = toCalendar(date);
        refreshColumns();
    }

    public void setCancelButton(String text, OnClickCallBack callBack) {
        setCancelAction(text, toAction(callBack));
    }

    public void setOKButton(String text, OnClickCallBack callBack) {
        setOKAction(text, toAction(callBack));
    }

    private ButtonAction toAction(final OnClickCallBack callBack) {
        return new ButtonAction() {
            @Override
            public boolean onClick(View v) {
                return callBack != null && callBack.callBack(v, getSelectedDate());
            }
        };
    }

    /**
     * The chosen date at the precision shown: hidden columns count as their first value.
     */
    private Date getSelectedDate() {
        // A clone, so truncating to the shown precision leaves selectedDate untouched.
        Calendar result = (Calendar) selectedDate.clone();
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MILLISECOND, 0);
        for (int i = showType + 1; i < FIELDS.length; i++) {
            // With showType 1 (month), the day becomes 1 and the hour and minute 0, giving the
            // first moment of the month.
            result.set(FIELDS[i], FIELDS[i] == Calendar.DAY_OF_MONTH ? 1 : 0);
        }
        // Truncation only moves the date earlier, so only min needs checking: with min 1970-01-15
        // and showType 1, 1970-01-01 becomes min.
        if (result.before(minDate)) {
            result = (Calendar) minDate.clone();
        }
        return result.getTime();
    }

    private static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Takes the wheel values as the selection; a day past the month's end becomes its last day.
     */
    private void readColumns() {
        Calendar calendar = (Calendar) selectedDate.clone();
        // Day 1 comes first so the month change cannot roll over; otherwise Jan 31 switched to
        // February would become Feb 31, which is Mar 3.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, pickers[0].getValue());
        // The wheel shows months 1 to 12, while Calendar months start at 0.
        calendar.set(Calendar.MONTH, pickers[1].getValue() - 1);
        // A day past the month's end is cut to the last day, e.g. 31 in April becomes 30.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        calendar.set(Calendar.HOUR_OF_DAY, pickers[3].getValue());
        calendar.set(Calendar.MINUTE, pickers[4].getValue());
        selectedDate = calendar;
        refreshColumns();
    }

    /**
     * Keeps the selection inside the area, then gives each column the range allowed by the
     * columns before it: e.g. in the min year the months start at the min month.
     */
    private void refreshColumns() {
        if (selectedDate.before(minDate)) {
            selectedDate = (Calendar) minDate.clone();
        } else if (selectedDate.after(maxDate)) {
            selectedDate = (Calendar) maxDate.clone();
        }
        // Each flag stays true only while every earlier column equals the bound's value; only then
        // is the next column limited by that bound.
        boolean atMin = true;
        boolean atMax = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            // 月份列显示 1-12
            int offset = field == Calendar.MONTH ? 1 : 0;
            // Otherwise the full range for the selected date applies, e.g. days up to 29 in a leap
            // February.
            int low = atMin ? minDate.get(field) : selectedDate.getActualMinimum(field);
            int high = atMax ? maxDate.get(field) : selectedDate.getActualMaximum(field);
            int value = selectedDate.get(field);
            setRange(pickers[i], low + offset, high + offset);
            // Setting the range first keeps the value valid; the clamp above guarantees the value
            // lies within the range.
            pickers[i].setValue(value + offset);
            // Compared without the month offset, since value and the bounds both come from
            // Calendar.
            atMin = atMin && value == minDate.get(field);
            atMax = atMax && value == maxDate.get(field);
        }
    }
}
