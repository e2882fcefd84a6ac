/*
 * Shows up to five NumberPicker columns, each filled from an array of IWheel items and hidden
 * while it has none, and hands the item under each wheel to the OK or cancel callback. The
 * constructor adds all five columns hidden. setItems fills or hides each one through setColumn,
 * which also records the array in items. Each wheel's value is an index into its column's array,
 * so the items entry and the picker's range for a column must always change together. setSelected
 * skips columns with no items, so it only takes effect after setItems.
 */
package com.valdevio.dzhy.widget.wheel.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import com.valdevio.dzhy.widget.wheel.base.IWheel;

/**
 * Wheel dialog with up to five independent columns; a column given no items is hidden and passes
 * null to the callbacks.
 */
public class ColumnWheelDialog<T0 extends IWheel, T1 extends IWheel, T2 extends IWheel, T3 extends IWheel, T4 extends IWheel>
        extends BaseWheelDialog {

    /**
     * Returning true keeps the dialog open.
     */
    public interface OnClickCallBack<T0, T1, T2, T3, T4> {
        /**
         * Each argument is the item at its column's current wheel value, in column order, as
         * gathered by selected.
         */
        boolean callBack(View v, T0 t0, T1 t1, T2 t2, T3 t3, T4 t4);
    }

    /**
     * One picker per column, created once in the constructor and reused by every later setItems
     * call.
     */
    private final NumberPicker[] pickers = new NumberPicker[5];
    /**
     * The array last given to each column, or null while the column is hidden; setSelected and
     * selected treat null as hidden.
     */
    private final IWheel[][] items = new IWheel[5][];

    public ColumnWheelDialog(Activity activity) {
        super(activity);
        for (int i = 0; i < pickers.length; i++) {
            pickers[i] = addColumn();
            pickers[i].setVisibility(View.GONE);
        }
    }

    public void setItems(T0[] items0, T1[] items1, T2[] items2, T3[] items3, T4[] items4) {
        setColumn(0, items0);
        setColumn(1, items1);
        setColumn(2, items2);
        setColumn(3, items3);
        setColumn(4, items4);
    }

    private void setColumn(int column, IWheel[] columnItems) {
        NumberPicker picker = pickers[column];
        // A null or empty array hides the column. For example, setItems(a, null, b, null, null)
        // leaves columns 1, 3 and 4 hidden, and their callback arguments are null.
        if (columnItems == null || columnItems.length == 0) {
            items[column] = null;
            picker.setVisibility(View.GONE);
            return;
        }
        items[column] = columnItems;
        String[] texts = new String[columnItems.length];
        for (int i = 0; i < columnItems.length; i++) {
            texts[i] = columnItems[i].getShowText();
        }
        // 先清空显示文字，避免新范围与旧文字数组长度不符
        picker.setDisplayedValues(null);
        // A range of 0 to length - 1 makes the wheel value the index into columnItems; three items
        // give the values 0, 1 and 2.
        setRange(picker, 0, texts.length - 1);
        // Set only after the new range, so the text array's length matches the number of values.
        picker.setDisplayedValues(texts);
        picker.setVisibility(View.VISIBLE);
    }

    /**
     * Selected index per column; indexes beyond a column's items are limited to its last item.
     */
    public void setSelected(int index0, int index1, int index2, int index3, int index4) {
        int[] indexes = {index0, index1, index2, index3, index4};
        for (int i = 0; i < pickers.length; i++) {
            // Hidden columns are skipped, which also avoids reading the length of a null array.
            if (items[i] != null) {
                // The index is limited at both ends: with 3 items, 7 becomes min(7, 2) = 2, and -1
                // becomes max(0, -1) = 0.
                pickers[i].setValue(Math.max(0, Math.min(indexes[i], items[i].length - 1)));
            }
        }
    }

    public void setCancelButton(String text, OnClickCallBack<T0, T1, T2, T3, T4> callBack) {
        setCancelAction(text, toAction(callBack));
    }

    public void setOKButton(String text, OnClickCallBack<T0, T1, T2, T3, T4> callBack) {
        setOKAction(text, toAction(callBack));
    }

    private ButtonAction toAction(final OnClickCallBack<T0, T1, T2, T3, T4> callBack) {
        return new ButtonAction() {
            @Override
            public boolean onClick(View v) {
                // A null callback gives false, the same answer as a callback that returns false.
                return callBack != null && callBack.callBack(v, ColumnWheelDialog.this.<T0>selected(0),
                        ColumnWheelDialog.this.<T1>selected(1), ColumnWheelDialog.this.<T2>selected(2),
                        ColumnWheelDialog.this.<T3>selected(3), ColumnWheelDialog.this.<T4>selected(4));
            }
        };
    }

    /**
     * The cast is unchecked; it holds only because setItems stores the T-typed array of each
     * column at that column's index.
     */
    @SuppressWarnings("unchecked")
    private <T> T selected(int column) {
        return items[column] == null ? null : (T) items[column][pickers[column].getValue()];
    }
}
