/*
 * Shows a list of payment types as name chips and lets the user pick one. getView fills each row's
 * TextView from the item's getName(), styles it as checked or unchecked using the inherited
 * isCheckItem, and sends taps to the inherited checkAuto. The constructor sets the inherited
 * maxCheckedNum to 1.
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
import com.valdevio.dzhy.networks.consignor.mapper.BalanceDetailParams;

import java.util.List;

/**
 * @description 搜索返回的账单余额支付的支付方式
 */
public class SearchBalanceSingleChooseAdapter<T extends BalanceDetailParams.PAY_TYPE> extends BaseCheckAdaptor<T>{

    public SearchBalanceSingleChooseAdapter(Context context, List<T> mList) {
        super(context, mList);
        // Caps the inherited maxCheckedNum at one, so at most one payment type is checked at a
        // time.
        maxCheckedNum = 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is passed in; the holder is stored in
        // the view's tag so later reuse can skip the lookup.
        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.item_order_search_order_single_choose, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        final  BalanceDetailParams.PAY_TYPE pay_type = getItem(position);
        // getName() must not return null, because name.length() is called on it below.
        final  String name = pay_type.getName();
        //名称文字
        holder.nameTv.setText(name);
        // Both branches set the background and the colour, so a recycled row never keeps the
        // previous row's checked look.
        if(isCheckItem(position)){
            holder.nameTv.setBackgroundResource(R.drawable.text_theme_border_round_bg);
            holder.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        }else{
            holder.nameTv.setBackgroundResource(R.drawable.text_gray_round_bg);
            holder.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
        }
        // Names longer than four characters get the smaller size: a five-character name uses
        // text_size_small, a four-character one uses text_size_normal. getDimension returns
        // pixels, hence COMPLEX_UNIT_PX.
        if(name.length() > 4){
            holder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_small));
        }else{
            holder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_normal));
        }

        // The listener is replaced on every bind, so a recycled view always toggles the position
        // it now shows.
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAuto(position);
            }
        });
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
