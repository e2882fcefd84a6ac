/*
 * Second-level grid adapter, generic over the item type, that labels each cell through a
 * ChooseTypeLv2Dialog.NameGetter. Construction pads the data with nulls up to a full last row.
 * getView inflates item_choose_type_lv2 only when no view can be recycled, keeps the holder in the
 * view's tag, and sizes the text by column count.
 */
package com.valdevio.dzhy.ui.common.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.common.dialog.ChooseTypeLv2Dialog;

import java.util.List;

/**
 * 二级类型 gridview adapter
 */

public class ChooseTypeLv2Adapter<T> extends BaseAdaptor<T> {

    private int numColumns;
    private ChooseTypeLv2Dialog.NameGetter<T> nameGetter;

    public ChooseTypeLv2Adapter(Activity activity, List<T> data, int num_columns, ChooseTypeLv2Dialog.NameGetter<T> name_getter) {
        super(activity, data);
        numColumns = num_columns;
        nameGetter = name_getter;

        // 补齐最后一行的空位
        int mod = mList.size() % numColumns;
        // Pads to a multiple of numColumns: 10 items in 4 columns leaves mod 2, so 2 nulls make
        // 12. A zero column count throws ArithmeticException.
        if (mod != 0) {
            for (int i = 0; i < numColumns - mod; i++) {
                mList.add(null);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_choose_type_lv2, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        T item = getItem(position);
        if (nameGetter != null && item != null)
            viewHolder.nameTv.setText(nameGetter.getName(item));

        // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
        // scaling it twice. Grids with more than three columns use text_size_info; three or fewer
        // use text_size_normal.
        if (numColumns > 3)
            viewHolder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources()
                    .getDimension(R.dimen.text_size_info));
        else
            viewHolder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources()
                    .getDimension(R.dimen.text_size_normal));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
