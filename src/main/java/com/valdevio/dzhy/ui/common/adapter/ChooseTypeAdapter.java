/*
 * Grid adapter that shows one name per cell for any item type, asking the supplied NameGetter for
 * each label. The constructor pads the list with null entries so the last row is full, and getView
 * reuses row views through the ViewHolder kept in each view's tag. The column count given at
 * construction also picks the text size for every cell.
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
import com.valdevio.dzhy.ui.common.dialog.ChooseTypeDialog;

import java.util.List;

/**
 * 选择类型 gridview adapter
 */

public class ChooseTypeAdapter<T> extends BaseAdaptor<T> {

    private int numColumns;
    private ChooseTypeDialog.NameGetter<T> nameGetter;

    public ChooseTypeAdapter(Activity activity, List<T> data, int num_columns, ChooseTypeDialog.NameGetter<T> name_getter) {
        super(activity, data);
        numColumns = num_columns;
        nameGetter = name_getter;

        // 补齐最后一行的空位
        int mod = mList.size() % numColumns;
        // Example: 7 items in 3 columns gives mod 1, so 2 nulls are added and the list holds 9.
        // num_columns must be non-zero, or the modulo above throws ArithmeticException.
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
            convertView = View.inflate(mContext, R.layout.item_choose_type, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        T item = getItem(position);
        // Padding cells are null, so they get no label; with no NameGetter, no label is set at
        // all.
        if (nameGetter != null && item != null)
            viewHolder.nameTv.setText(nameGetter.getName(item));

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
