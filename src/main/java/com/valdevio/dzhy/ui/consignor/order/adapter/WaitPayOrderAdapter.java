/*
 * Lists unpaid orders as checkable rows with number, loading and unloading areas and price.
 * getView shows the tick state from the inherited isCheckItem and, while checkAble is true, lets a
 * tap on the tick call the inherited checkAuto. setCheckAble turns that tapping on or off for rows
 * bound afterwards.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseCheckAdaptor;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.OrderInList;

public class WaitPayOrderAdapter extends BaseCheckAdaptor<OrderInList>{

    /**
     * When false, tick listeners are removed from rows as they are bound.
     */
    private boolean checkAble = true;

    public WaitPayOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row is inflated and its holder kept in the tag; recycled rows take the holder
        // back from the tag.
        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.item_order_wait_pay, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        final OrderInList orderInList = getItem(position);
        // Both branches set the tick image, so a reused row never shows another order's checked
        // state.
        if(isCheckItem(position)){
            holder.checkIv.setImageResource(R.mipmap.icon_tick_pre);
        }else{
            holder.checkIv.setImageResource(R.mipmap.icon_tick_nor);
        }

        // The listener is reset on every bind because recycled views keep the old one: without the
        // null branch, a row reused after setCheckAble(false) could still be ticked.
        if(checkAble) {
            holder.checkIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAuto(position);
                }
            });
        } else {
            holder.checkIv.setOnClickListener(null);
        }

        holder.orderNoTv.setText(orderInList.getNo());
        holder.startingTv.setText(orderInList.getLoadArea());
        holder.terminalTv.setText(orderInList.getUnLoadArea());
        // The price shown is getLastPriceTax() passed through StringFormatUtil.doubleRounding, not
        // the raw value.
        holder.moneyTv.setText(StringFormatUtil.doubleRounding(orderInList.getLastPriceTax()));
        return convertView;
    }

    /**
     * 设置是否可选
     * @param status
     */
    public void setCheckAble(boolean status){
        // Only stores the flag; rows already on screen keep their listeners until they are bound
        // again.
        checkAble = status;
    }


    static class ViewHolder {
        @BindView(R.id.check_iv)
        ImageView checkIv;
        @BindView(R.id.order_no_tv)
        TextView orderNoTv;
        @BindView(R.id.starting_tv)
        TextView startingTv;
        @BindView(R.id.terminal_tv)
        TextView terminalTv;
        @BindView(R.id.money_tv)
        TextView moneyTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
