/*
 * Shows sort-type options as a single-choice list of names. Each row is a rounded label whose
 * border and colour follow the checked state that isCheckItem reports from the base class. Its
 * font size depends on the name's length. Rows and their ViewHolder are reused when the list hands
 * back a converted view.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseCheckAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.consignor.mine.enums.sort.BaseInvoiceSortSingleChoose;

import java.util.List;

public class InvoiceSortTypeAdapter<T extends BaseInvoiceSortSingleChoose> extends BaseCheckAdaptor<T> {

    public InvoiceSortTypeAdapter(Context context, List<T> list) {
        super(context, list);
        // Assigned after the super constructor so that this list's base-class maxCheckedNum stays
        // 1.
        maxCheckedNum = 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_invoice_filter_single_choose, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        T singleChoose = getItem(position);

        String name = singleChoose.getName();
        viewHolder.nameTv.setText(name);
        // Style is set for both the checked and unchecked case on every bind, so a reused row
        // never carries over the previous item's highlight.
        if (isCheckItem(position)) {
            viewHolder.nameTv.setBackgroundResource(R.drawable.text_theme_border_round_bg);
            viewHolder.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        } else {
            viewHolder.nameTv.setBackgroundResource(R.drawable.text_gray_round_bg);
            viewHolder.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
        }

        // The switch point is a length of 5: "ABCDEF" (6) gets text_size_small, "ABCDE" (5)
        // text_size_normal. The dimension is already in pixels, which is why COMPLEX_UNIT_PX is
        // passed.
        if (name.length() > 5) {
            viewHolder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mContext.getResources().getDimension(R.dimen.text_size_small));
        } else {
            viewHolder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mContext.getResources().getDimension(R.dimen.text_size_normal));
        }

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
