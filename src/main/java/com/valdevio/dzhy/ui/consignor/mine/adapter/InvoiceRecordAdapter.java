/*
 * Shows the history of invoice requests, one row per FindInvoiceHistory entry. Each row has
 * creation time, load and unload addresses, order count, settled tonnage, total amount and a
 * status label. The status text and its colour both depend on the entry's status value. Rows are
 * inflated once and reused through the holder stored in the view tag.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.FindInvoiceHistory;

public class InvoiceRecordAdapter extends BaseAdaptor<FindInvoiceHistory> {

    public InvoiceRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvoiceRecordAdapter.ViewHolder holder;
        // With no row to reuse, one is inflated and its holder attached as the tag. Otherwise the
        // saved holder is read back.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_invoice_record, null);
            holder = new InvoiceRecordAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (InvoiceRecordAdapter.ViewHolder) convertView.getTag();
        }
        final FindInvoiceHistory item = getItem(position);
        holder.tv_record_date.setText(item.getCreateTime());
        holder.tv_load_address.setText(item.getLoadAddress());
        holder.tv_unload_address.setText(item.getUnloadAddress());
        holder.tv_order_num.setText("运单数：" + item.getOrderCount());
        holder.tv_order_num.setText("运单数：" + item.getOrderCount());
        // Tonnage carries the ton unit character and the amount the yuan unit. For example, a
        // settle number of 20 shows the label, 20, then the unit.
        holder.tv_weight_num.setText("吨数：" + item.getSettleNum() + "吨");
        holder.tv_invoice_money.setText("金额：" + item.getTotalMoney() + "元");
        // Only a status of exactly 1 counts as issued, shown in theme_color. Any other value, such
        // as 0 or 2, shows the in-progress label in theme_orange. Both branches set text and
        // colour, so a recycled row never keeps the previous item's status look.
        if (item.getStatus() == 1) {
            holder.tv_record_status.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
            holder.tv_record_status.setText("已开票");
        } else {
            holder.tv_record_status.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
            holder.tv_record_status.setText("开票中");
        }
        return convertView;
    }


    /**
     * Holds the row's seven text views so each bind reaches them without a fresh lookup. The
     * constructor fills them through ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.tv_load_address)
        public TextView tv_load_address;
        @BindView(R.id.tv_record_date)
        public TextView tv_record_date;
        @BindView(R.id.tv_unload_address)
        public TextView tv_unload_address;
        @BindView(R.id.tv_record_status)
        public TextView tv_record_status;
        @BindView(R.id.tv_order_num)
        public TextView tv_order_num;
        @BindView(R.id.tv_weight_num)
        public TextView tv_weight_num;
        @BindView(R.id.tv_invoice_money)
        public TextView tv_invoice_money;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
