/*
 * Grid adapter for GoodsTypeDetail items that shows each item's detail name in an
 * item_choose_type_lv2 cell. It takes no data at construction and pads whatever list the base
 * class holds to a full last row. It chooses the text size from the column count given to the
 * constructor.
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
import com.valdevio.dzhy.networks.consignor.mapper.GoodsTypeDetail;

/**
 * 货物类型明细 gridview adapter
 */

public class ChooseTypeLv2DetailAdapter extends BaseAdaptor<GoodsTypeDetail> {

    private int numColumns;

    public ChooseTypeLv2DetailAdapter(Activity activity, int num_columns) {
        super(activity);
        numColumns = num_columns;

        // 补齐最后一行的空位
        int mod = mList.size() % numColumns;
        // Only entries already in the base list are padded here; with an empty list mod is 0 and
        // nothing is added. A zero column count throws ArithmeticException.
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

        GoodsTypeDetail item = getItem(position);
        // Each item is read directly, so every entry reaching getView must be a non-null
        // GoodsTypeDetail.
        viewHolder.nameTv.setText(item.getDetailName());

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
