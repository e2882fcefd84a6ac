/*
 * Lets the user pick a start and end time on four wheels, with hours 0 to 23 and minutes 0 to 59,
 * and passes the four values as strings to a callback on confirm. show(activity) fills the hour
 * and minute lists before the fragment is shown. createDialogView then styles the wheels, attaches
 * listeners, sets the slide animation and loads the lists last. Each listener copies its wheel's
 * current item into a field, padding minutes to two digits, and confirm sends those fields. Values
 * of wheels the user never touches therefore come from the field defaults.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lorrovik.alib.base.BaseDialog;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.common.mapper.Area;

import java.util.ArrayList;
import java.util.List;

public class ChooseTimeRangeDialog extends BaseDialog {
    Unbinder unbinder;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.wheel_from_hour)
    WheelPicker wheel_from_hour;
    @BindView(R.id.wheel_from_minute)
    WheelPicker wheel_from_minute;
    @BindView(R.id.wheel_to_hour)
    WheelPicker wheel_to_hour;
    @BindView(R.id.wheel_to_minute)
    WheelPicker wheel_to_minute;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;

    boolean provinceShowAll = false;
    boolean cityShowAll = false;
    boolean areaShowAll = false;
    String areaId = null;
    List<String> hourList;
    List<String> minuteList;
    List<String> minuteToList;
    /**
     * These defaults match the initial wheel positions: the start wheels at their first items "0"
     * and "0", the end hour at position 23, and the end-minute list starting at 59.
     */
    private String hourFrom = "0";
    private String minuteFrom = "00";
    private String hourTo = "23";
    private String minuteTo = "59";

    Callback callback;

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_time_range, container, false);
        unbinder = ButterKnife.bind(this, view);

        initPickerStyle();
        initPickerListener();
        initAnimation();
        initPickerData();

        return view;
    }

    private void initPickerStyle() {
        int textSize = (int) getResources().getDimension(R.dimen.text_size_big);
        wheel_from_hour.setCurved(true);
        wheel_from_hour.setAtmospheric(true);
        wheel_from_hour.setItemTextSize(textSize);
        wheel_from_hour.setSelectedItemTextColor(0xff333333);
        wheel_from_minute.setCurved(true);
        wheel_from_minute.setAtmospheric(true);
        wheel_from_minute.setItemTextSize(textSize);
        wheel_from_minute.setSelectedItemTextColor(0xff333333);
        wheel_to_hour.setCurved(true);
        wheel_to_hour.setAtmospheric(true);
        wheel_to_hour.setItemTextSize(textSize);
        wheel_to_hour.setSelectedItemTextColor(0xff333333);
        wheel_to_minute.setCurved(true);
        wheel_to_minute.setAtmospheric(true);
        wheel_to_minute.setItemTextSize(textSize);
        wheel_to_minute.setSelectedItemTextColor(0xff333333);
        // Puts the end-hour wheel on index 23, which holds "23" once hourList is loaded, matching
        // the hourTo default.
        wheel_to_hour.setSelectedItemPosition(23);
    }

    private void initPickerData() {
        wheel_from_hour.setData(hourList);
        wheel_from_minute.setData(minuteList);
        wheel_to_hour.setData(hourList);
        // The end-minute wheel gets the descending list, so its first item is 59, matching
        // minuteTo; both minute lists hold the same values.
        wheel_to_minute.setData(minuteToList);
    }

    private boolean checkParentData(Area parent) {
        return parent != null && parent.getChildList() != null && parent.getChildList().size() > 0;
    }

    private void initPickerListener() {
        wheel_from_hour.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Hours stay unpadded, so seven o'clock is sent as "7" while minutes become two
                // digits.
                hourFrom = (String) data;
            }
        });
        wheel_from_minute.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String from = (String) data;
                // Wheel items are the strings "0" to "59", so single digits gain a leading zero:
                // "5" becomes "05" and "42" stays as it is.
                if (Integer.parseInt(from) < 10) {
                    minuteFrom = "0" + from;
                } else {
                    minuteFrom = from;
                }
            }
        });
        wheel_to_hour.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                hourTo = (String) data;
            }
        });
        wheel_to_minute.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String to = (String) data;
                // Same padding for the end minute; with the descending list, one step down from
                // the top yields "58".
                if (Integer.parseInt(to) < 10) {
                    minuteTo = "0" + to;
                } else {
                    minuteTo = to;
                }
            }
        });
    }

    private void initAnimation() {
        TranslateAnimation inAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        // Both animations run 100 ms, sliding by one full height of the content.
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
            // Example: leaving every wheel untouched sends "0", "00", "23", "59".
            callback.onConfirm(hourFrom, minuteFrom, hourTo, minuteTo);
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound wheels; a second unbind would throw.
        unbinder.unbind();
    }

    public static ChooseTimeRangeDialog get() {
        return new ChooseTimeRangeDialog();
    }

    public ChooseTimeRangeDialog callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public ChooseTimeRangeDialog showAll(boolean showAll) {
        this.provinceShowAll = showAll;
        this.cityShowAll = showAll;
        this.areaShowAll = showAll;
        return this;
    }

    public ChooseTimeRangeDialog showAll(boolean provinceShowAll, boolean cityShowAll, boolean areaShowAll) {
        this.provinceShowAll = provinceShowAll;
        this.cityShowAll = cityShowAll;
        this.areaShowAll = areaShowAll;
        return this;
    }

    public ChooseTimeRangeDialog area(String areaId) {
        this.areaId = areaId;
        return this;
    }

    /**
     * The lists are rebuilt on each call and must exist before createDialogView loads them into
     * the wheels.
     */
    public void show(final Activity activity) {
        hourList = new ArrayList<>();
        minuteList = new ArrayList<>();
        minuteToList = new ArrayList<>();

        // Index equals hour value, which the position 23 preset relies on.
        for (int i = 0; i < 24; i++) {
            hourList.add(i + "");
        }

        for (int i = 0; i < 60; i++) {
            minuteList.add(i + "");
        }

        // Descends from 59 to 0, so index i holds 59 - i.
        for (int i = 59; i >= 0; i--) {
            minuteToList.add(i + "");
        }

        show(activity.getFragmentManager(), "ChooseAreaDialog");
    }

    /**
     * Shorthand for get, callback and show(activity).
     */
    public static void show(final Activity activity, Callback callback) {
        ChooseTimeRangeDialog.get().callback(callback).show(activity);
    }

    public interface Callback {
        /**
         * Hours arrive unpadded, from "0" to "23", and minutes always as two digits, from "00" to
         * "59".
         */
        void onConfirm(String fromHour, String fromMinute, String toHour, String toMinute);
    }
}
