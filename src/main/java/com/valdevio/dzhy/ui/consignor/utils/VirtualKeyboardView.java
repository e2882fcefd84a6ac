/*
 * Builds twelve key maps once in the constructor and gives them to an inner BaseAdapter that the
 * inflated GridView shows. The same list is exposed through getValueList, so a click position maps
 * straight to its key map.
 */
package com.valdevio.dzhy.ui.consignor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdevio.dzhy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A digit pad for payment passwords: a 3x4 grid of 1-9, an empty key, 0 and backspace. Item
 * positions 0-8 and 10 are digits (their "name" is the digit), 9 is empty and 11 is backspace;
 * the screen using it listens on getGridView().
 */
public class VirtualKeyboardView extends LinearLayout {

    /**
     * One map per key, in grid order; the list object is handed out live, not copied.
     */
    private final ArrayList<Map<String, String>> valueList = new ArrayList<>();
    private GridView gridView;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // With attachToRoot true, the layout is added under this view and the returned root is
        // this view itself, which is then searched for the grid.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_virtual_keyboard, this, true);
        gridView = view.findViewById(R.id.gv_keyboard);
        // Loop trace: i 1-9 gives names "1"-"9" at positions 0-8, i 10 gives "" at 9, i 11 gives
        // "0" at 10, and i 12 gives "" at 11.
        for (int i = 1; i <= 12; i++) {
            Map<String, String> map = new HashMap<>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 11) {
                map.put("name", "0");
            } else {
                map.put("name", "");
            }
            valueList.add(map);
        }
        gridView.setAdapter(new KeyAdapter());
    }

    public ArrayList<Map<String, String>> getValueList() {
        return valueList;
    }

    public GridView getGridView() {
        return gridView;
    }

    private class KeyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return valueList.size();
        }

        @Override
        public Object getItem(int position) {
            return valueList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused as is, so the root of item_virtual_keyboard must be a
            // TextView for the cast.
            TextView key = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_keyboard, parent, false));
            // Only the label changes at 11; its map still holds an empty name.
            key.setText(position == 11 ? "删除" : valueList.get(position).get("name"));
            return key;
        }
    }
}
