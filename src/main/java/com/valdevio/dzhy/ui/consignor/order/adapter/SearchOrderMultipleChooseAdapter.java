/*
 * Renders searchable order options as name chips that can be checked in any number. getView
 * inflates item_order_search_order_multiple_choose and styles each chip from the inherited
 * isCheckItem. It attaches no click handler, and since maxCheckedNum is left at its inherited
 * value, the base class decides how many can be checked.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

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
import com.valdevio.dzhy.ui.consignor.order.enums.search.BaseSearchOrderSingleChoose;

import java.util.List;

public class SearchOrderMultipleChooseAdapter<T extends BaseSearchOrderSingleChoose> extends BaseCheckAdaptor<T>{

    public SearchOrderMultipleChooseAdapter(Context context, List<T> baseSearchOrderSingleChooses) {
        super(context, baseSearchOrderSingleChooses);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reuses a recycled row when one is given and reads its holder back from the tag, so the
        // view lookup runs only once per inflated row.
        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.item_order_search_order_multiple_choose, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        final  T baseSearchOrderSingleChoose = getItem(position);
        // getName() is used with length() below, so it must not be null.
        final  String name = baseSearchOrderSingleChoose.getName();
        //名称文字
        holder.nameTv.setText(name);
        // Checked and unchecked states each set the background and text colour, so a reused row
        // shows this item's state, not the last one's.
        if(isCheckItem(position)){
            holder.nameTv.setBackgroundResource(R.drawable.text_theme_border_round_bg);
            holder.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        }else{
            holder.nameTv.setBackgroundResource(R.drawable.text_gray_round_bg);
            holder.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
        }
        // More than four characters switches to the smaller text size; "ABCDE" is small, "ABCD"
        // normal. Sizes are read in pixels, hence COMPLEX_UNIT_PX.
        if(name.length() > 4){
            holder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_small));
        }else{
            holder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_normal));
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
