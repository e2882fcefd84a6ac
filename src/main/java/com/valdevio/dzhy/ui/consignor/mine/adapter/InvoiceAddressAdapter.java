/*
 * Lists invoice totals by route, one row per FindInvoiceAddressList item. Each row shows full and
 * short load and unload addresses, order count, settled tonnage, and amounts with and without tax.
 * It extends BaseCheckAdaptor, but getView binds no check image and no click handler, so these
 * rows only display data. Row views are created once and reused through the holder kept in the
 * view tag.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.BaseCheckAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.FindInvoiceAddressList;

public class InvoiceAddressAdapter extends BaseCheckAdaptor<FindInvoiceAddressList> {

    private BaseActivity mActivity;

    public InvoiceAddressAdapter(BaseActivity activity) {
        super(activity);
        this.mActivity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row can be reused, so one is inflated and its holder saved
        // as the tag for later binds.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_invoice_address, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getItem comes from the base adapter. Every text view below is rewritten on each bind, so
        // a recycled row keeps nothing from its previous item.
        final FindInvoiceAddressList item = getItem(position);
        holder.tv_list_start.setText(item.getLoadAddress());
        holder.tv_list_end.setText(item.getUnloadAddress());
        holder.tv_list_start_abb.setText(item.getLoadAbbreviationAddress());
        holder.tv_list_end_abb.setText(item.getUnloadAbbreviationAddress());
        // Each count or amount follows a Chinese label. For example, an order count of 3 shows the
        // label followed by 3.
        holder.tv_order_count.setText("运单总数：" + item.getOrderCount());
        // Tonnage is followed by the ton unit character, so a settle number of 12.5 displays the
        // label, 12.5, then the unit.
        holder.tv_weight_count.setText("结算吨数：" + item.getSettleNum() + "吨");
        // The tax-included amount comes from getTotalMoney and the tax-excluded one from
        // getDeliverMoney. Each is followed by the yuan unit.
        holder.tv_tax_money.setText("含税金额：" + item.getTotalMoney() + "元");
        holder.tv_notax_money.setText("不含税金额：" + item.getDeliverMoney() + "元");

        return convertView;
    }

    private Spannable getAddressSpannable(String value, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        try {
            builder.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.theme_color)),
                    start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return builder;
    }

    /**
     * Caches the row's eight text views so each bind sets them directly. The constructor fills
     * them through ButterKnife.
     */
    static class ViewHolder {

        @BindView(R.id.tv_list_start)
        public TextView tv_list_start;
        @BindView(R.id.tv_list_end)
        public TextView tv_list_end;
        @BindView(R.id.tv_list_start_abb)
        public TextView tv_list_start_abb;
        @BindView(R.id.tv_list_end_abb)
        public TextView tv_list_end_abb;
        @BindView(R.id.tv_order_count)
        public TextView tv_order_count;
        @BindView(R.id.tv_weight_count)
        public TextView tv_weight_count;
        @BindView(R.id.tv_tax_money)
        public TextView tv_tax_money;
        @BindView(R.id.tv_notax_money)
        public TextView tv_notax_money;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
