/*
 * Builds a horizontal row of equal-width tabs, each with a radio button, an optional count badge
 * and an underline, acting as a single-choice group. addItem inflates a tab and files its button
 * and underline by tab id in two SparseArrays, possibly making it the checked tab. Clicks reach
 * check through onClick, which unchecks the old tab, checks the new one and reports the change to
 * the listener. mCheckedId is the one shared record of which tab is on.
 */
package com.valdevio.dzhy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valdevio.dzhy.R;

public class RadioTab extends LinearLayout implements View.OnClickListener {
    private int mCheckedId = View.NO_ID;

    private SparseArray<RadioButton> radioMap;
    private SparseArray<View> lineMap;

    private OnCheckedChangeListener mOnCheckedChangeListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(int checkId);
    }

    public RadioTab(Context context) {
        this(context, null);
    }

    public RadioTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        setOrientation(HORIZONTAL);

        radioMap = new SparseArray<>();
        lineMap = new SparseArray<>();
    }


    public void addItem(int tabId, String text, int notifyCount) {
        addItem(tabId, text, notifyCount, false);
    }

    public void addItem(int tabId, String text, int notifyCount, boolean selected) {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.item_order_top_rb, this, false);

        // Zero width with weight 1 splits the row equally among all tabs.
        LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        lp.weight = 1;

        // The tab id is also the view id, which is how onClick recovers it; a repeated id replaces
        // the earlier entries in both maps.
        layout.setId(tabId);
        layout.setOnClickListener(this);

        RadioButton type = (RadioButton) layout.findViewById(R.id.radio_button);
        type.setText(text);

        TextView typeNum = (TextView) layout.findViewById(R.id.radio_button_num);
        if (notifyCount > 0) {
            typeNum.setText(notifyCount + "");
            typeNum.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so tab labels stay aligned
            // whether or not a count shows.
            typeNum.setVisibility(View.INVISIBLE);
        }

        radioMap.put(tabId, type);
        lineMap.put(tabId, layout.findViewById(R.id.bottom_line));

        // An explicit selection moves the check away from the current tab; otherwise the first tab
        // added becomes checked by default. Neither path notifies the listener.
        if (selected) {
            if (mCheckedId != View.NO_ID) {
                setCheckedStateForView(mCheckedId, false);
            }
            mCheckedId = tabId;
            setCheckedStateForView(tabId, true);

        } else if (mCheckedId == View.NO_ID) {
            mCheckedId = tabId;
            setCheckedStateForView(tabId, true);
        }

        addView(layout, lp);
    }




    public void check(int id) {
        // Re-checking the current tab does nothing, while NO_ID clears the check. Example: with
        // tab 2 checked, check(5) unchecks 2, checks 5, and setCheckedId sees 5 != 2 and reports
        // 5.
        if (id == View.NO_ID || id != mCheckedId) {
            if (mCheckedId != View.NO_ID) {
                setCheckedStateForView(mCheckedId, false);
            }

            if (id != View.NO_ID) {
                setCheckedStateForView(id, true);
            }

            setCheckedId(id);
        }
    }

    private void setCheckedId(int id) {
        // The comparison has to happen before mCheckedId is overwritten, or no change would ever
        // be reported.
        final boolean notifyCheck = id != mCheckedId;
        mCheckedId = id;

        if (notifyCheck && mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(id);
        }
    }

    private void setCheckedStateForView(int tabId, boolean checked) {
        // An id with no registered tab is skipped here, yet check still records it as mCheckedId.
        RadioButton childView = radioMap.get(tabId);
        if (childView != null) {
            childView.setChecked(checked);
        }

        View line = lineMap.get(tabId);
        if (line != null) {
            if (checked) {
                line.setVisibility(VISIBLE);
            } else {
                line.setVisibility(GONE);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mOnCheckedChangeListener = listener;
    }

    @Override
    public void onClick(View v) {
        check(v.getId());
    }
}
