/*
 * Builds one inflated tab per OrderState inside a single horizontal LinearLayout and keeps the
 * selection as an index. A click reads the index stored in the tab's tag, and setSelectedIndex
 * stores it, repaints every tab through refreshChecked, scrolls the tab to the middle after layout
 * and tells the listener.
 */
package com.valdevio.dzhy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;

import java.util.List;

/**
 * A row of order-state tabs that scrolls sideways, one tab per state with its count badge (as in
 * RadioTab). Tabs are known by index; the first one is selected at the start.
 */
public class SlideTabView extends HorizontalScrollView implements View.OnClickListener {

    public interface OnCheckedChangeListener {
        /**
         * id is the tab's index in the list given to initTab, not a view id.
         */
        void onCheckedChanged(int id);
    }

    private LinearLayout tabLayout;
    /**
     * Survives initTab; an index beyond the current tabs leaves every tab unchecked.
     */
    private int selectedIndex = 0;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public SlideTabView(Context context) {
        this(context, null);
    }

    public SlideTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(getContext());
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        // A WRAP_CONTENT width lets the row grow past the view's width, which is what makes it
        // scroll; HorizontalScrollView takes this row as its only child.
        addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Rebuilds the tabs (e.g. with new counts); the selected index stays and the listener is not
     * called.
     */
    public void initTab(List<OrderState> states) {
        tabLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < states.size(); i++) {
            OrderState state = states.get(i);
            View item = inflater.inflate(R.layout.item_order_top_rb, tabLayout, false);
            // The tag carries the index that onClick passes to setSelectedIndex.
            item.setTag(i);
            item.setOnClickListener(this);

            RadioButton name = (RadioButton) item.findViewById(R.id.radio_button);
            name.setText(state.getName());

            // 角标：数量为 0 时隐藏（保留位置）
            TextView count = (TextView) item.findViewById(R.id.radio_button_num);
            if (state.getCount() > 0) {
                count.setText(String.valueOf(state.getCount()));
                count.setVisibility(View.VISIBLE);
            } else {
                count.setVisibility(View.INVISIBLE);
            }
            tabLayout.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        refreshChecked();
    }

    /**
     * Selects the tab at index, scrolls it into view and calls the listener when the index
     * changes.
     */
    public void setSelectedIndex(int index) {
        // Clicking the tab that is already selected does nothing: no repaint, no scroll and no
        // callback.
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        refreshChecked();
        // Posted so it runs after layout, when the tab's left and width are known; it reads
        // selectedIndex at that time, so the latest selection wins.
        post(new Runnable() {
            @Override
            public void run() {
                View item = tabLayout.getChildAt(selectedIndex);
                if (item != null) {
                    // Centres the tab: with left 500, width 100 and a 400 px view, the target is
                    // 500 - 150 = 350, which places the tab at 150-250 of the view.
                    smoothScrollTo(item.getLeft() - (getWidth() - item.getWidth()) / 2, 0);
                }
            }
        });
        // The listener runs at once, before the posted scroll.
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(index);
        }
    }

    private void refreshChecked() {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View item = tabLayout.getChildAt(i);
            // Each tab's RadioButton is checked or unchecked here by index, so exactly one shows
            // as checked while selectedIndex is in range.
            boolean checked = i == selectedIndex;
            ((RadioButton) item.findViewById(R.id.radio_button)).setChecked(checked);
            item.findViewById(R.id.bottom_line).setVisibility(checked ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mOnCheckedChangeListener = listener;
    }

    @Override
    public void onClick(View v) {
        setSelectedIndex((Integer) v.getTag());
    }
}
