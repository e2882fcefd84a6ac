/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served here: a small
 * working replacement. Called with the chosen date when the picker is confirmed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
