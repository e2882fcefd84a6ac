/*
 * Fills the rows of a wallet bill list from BalanceDetail items and reuses each row's ViewHolder
 * through the view tag. getView writes the title, the date, the order number when present and the
 * balance line when enabled. It then chooses a sign and color for the amount from the item's type.
 * billType is set from outside and decides whether the balance line is shown.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.BalanceDetail;

public class WalletBillAdapter extends BaseAdaptor<BalanceDetail> {

    /**
     * Null shows the balance on each row, and any non-null value hides it. Only rows drawn after a
     * change pick up the new value.
     */
    Integer billType = null;
    public void setBillType(Integer billType) {
        this.billType = billType;
    }

    public WalletBillAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row keeps the holder from its first inflation, so every field below must be
        // set on each call, including the visibility in both branches.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_wallet_bill, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        BalanceDetail item = getItem(i);
        holder.tv_bill_title.setText(item.getDesc());
        holder.tv_bill_date.setText(item.getCreateTime());



        if (billType == null) {
            holder.tv_bill_residual.setVisibility(View.VISIBLE);
            holder.tv_bill_residual.setText("余额："+item.getBalance());
        } else {
            holder.tv_bill_residual.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getOrderNo())) {
            holder.orderNoTv.setVisibility(View.GONE);
        } else {
            holder.orderNoTv.setVisibility(View.VISIBLE);
            holder.orderNoTv.setText(item.getOrderNo());
        }

        // Types 1, 2, 5, 6, 10 and 11 are shown as income, and every other type is shown as an
        // outflow. For example, type 5 with money "30.00" shows "+30.00" in text_red, while type 3
        // shows "-30.00" in theme_color.
        switch (item.getType()) {
            case 1:
            case 2:
            case 5:
            case 6:
            case 10:
            case 11:
                //交易记录
                positiveMoney(holder.tv_bill_money, item.getMoney());
                break;
            default:
                //支出记录
                negativeMoney(holder.tv_bill_money, item.getMoney());
                break;
        }


        return view;
    }

    private void positiveMoney(TextView money_view, String money) {
        money_view.setTextColor(ContextCompat.getColor(mContext, R.color.text_red));
        money_view.setText("+" + money);
    }

    private void negativeMoney(TextView money_view, String money) {
        money_view.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        money_view.setText("-" + money);
    }


    static class ViewHolder {

        @BindView(R.id.order_no_tv)
        TextView orderNoTv;

        @BindView(R.id.tv_bill_title)
        public TextView tv_bill_title;

        @BindView(R.id.tv_bill_money)
        public TextView tv_bill_money;

        @BindView(R.id.tv_bill_date)
        public TextView tv_bill_date;

        @BindView(R.id.tv_bill_residual)
        public TextView tv_bill_residual;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
