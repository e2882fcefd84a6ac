/*
 * Shows search order options as name chips of which at most one may be checked. The constructor
 * sets the inherited maxCheckedNum to 1. getView inflates the same single-choose row layout as the
 * payment-type adapter and styles each chip from the inherited isCheckItem. Unlike that adapter,
 * it attaches no click listener to the chip.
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

public class SearchOrderSingleChooseAdapter<T extends BaseSearchOrderSingleChoose> extends BaseCheckAdaptor<T>{

    public SearchOrderSingleChooseAdapter(Context context, List<T> baseSearchOrderSingleChooses) {
        super(context, baseSearchOrderSingleChooses);
        // Limits the inherited maxCheckedNum to one, which is what separates this class from the
        // multiple-choose adapter.
        maxCheckedNum = 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and holder creation happen only for a fresh row; a recycled row gives its
        // holder back through the tag.
        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.item_order_search_order_single_choose, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        final  BaseSearchOrderSingleChoose baseSearchOrderSingleChoose = getItem(position);
        // getName() must be non-null because its length decides the text size below.
        final  String name = baseSearchOrderSingleChoose.getName();
        //名称文字
        holder.nameTv.setText(name);
        // Every bind sets both style properties, so a recycled chip never keeps the previous
        // item's checked colours.
        if(isCheckItem(position)){
            holder.nameTv.setBackgroundResource(R.drawable.text_theme_border_round_bg);
            holder.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        }else{
            holder.nameTv.setBackgroundResource(R.drawable.text_gray_round_bg);
            holder.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
        }
        // A name of five or more characters gets text_size_small, four or fewer get
        // text_size_normal, both read as pixels.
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
