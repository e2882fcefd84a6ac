/*
 * Adapts a list of category strings for a drop-down and marks one selected category. Each row
 * shows its string and hides its divider on the last row. Only the row equal to mSelectCategory
 * shows a second line and theme-coloured text. setSelectCategory changes that choice and asks the
 * list to redraw.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valdevio.dzhy.R;

import java.util.ArrayList;
import java.util.List;

public class OrderTypeAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mList = new ArrayList<>();
    /**
     * Compared with each item by equals, so only an exact string match counts as selected.
     */
    private String mSelectCategory = "";

    public OrderTypeAdapter(Context pContext, List<String> pList, String selectCategory) {
        this.mContext = pContext;
        this.mInflater = LayoutInflater.from(pContext);
        this.mList = pList;
        this.mSelectCategory = selectCategory;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 rows.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (mContext == null) {
            return null;
        }
        ViewHolder holder;
        String item = null;
        if (mList != null && position < mList.size())
            item = getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();

            // Passing parent with false gives the row the parent's layout params without attaching
            // it, which the list does itself.
            convertView = mInflater.inflate(R.layout.item_default_drop_down, parent, false);

            holder.tv_name = (TextView) convertView.findViewById(R.id.text);
            holder.line = convertView.findViewById(R.id.line);
            holder.line2 = convertView.findViewById(R.id.line2);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item);
        // With 4 items, only position 3 hides line and every other row shows it. Both states are
        // set, so recycled rows are reset.
        if (position == getCount() - 1) {

            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        // Example: with mSelectCategory "B" and items "A" and "B", only row 1 shows line2 in the
        // theme colour, and row 0 stays gray with line2 hidden.
        if (item.equals(mSelectCategory)) {
            holder.line2.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        } else {
            holder.line2.setVisibility(View.GONE);
            holder.tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_dark));
        }
        return convertView;
    }

    /**
     * notifyDataSetChanged makes the list call getView again, so the new selection shows without
     * new data.
     */
    public void setSelectCategory(String selectCategory) {
        mSelectCategory = selectCategory;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView tv_name;
        ImageView cb_item;
        View line;
        View line2;
    }
}
