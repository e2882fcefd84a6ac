/*
 * Shows selectable invoice entries, one row per FindInvoiceList item. A tick image reflects
 * whether the base class reports that position as checked. Tapping the tick passes the position to
 * the base class's checkAuto, so selection state lives in BaseCheckAdaptor and this class only
 * reads it through isCheckItem. Each row also shows the order number, full and short load and
 * unload addresses, and the amount with the yuan unit.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.BaseCheckAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.FindInvoiceList;

public class InvoiceAdapter extends BaseCheckAdaptor<FindInvoiceList> {

    private BaseActivity mActivity;

    public InvoiceAdapter(BaseActivity activity) {
        super(activity);
        this.mActivity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled row, one is inflated and its holder stored as the tag. Otherwise the
        // holder saved on that row is reused.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_invoice, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final FindInvoiceList item = getItem(position);
        // Both branches set the image, so a recycled row never keeps the tick state of the item it
        // showed earlier.
        if (isCheckItem(position)) {
            holder.checkIv.setImageResource(R.mipmap.icon_tick_pre);
        } else {
            holder.checkIv.setImageResource(R.mipmap.icon_tick_nor);
        }
        // The handler captures this bind's position. Since it is replaced on every bind, a reused
        // row always reports its current position to checkAuto.
        holder.checkIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                checkAuto(position);
            }
        });
        // Values are joined by string concatenation after a Chinese label for the waybill number.
        // The value appears in its string form.
        holder.tv_list_no.setText("运单编号：" + item.getOrderNo());
        holder.tv_list_start.setText(item.getSloadAddress());
        holder.tv_list_end.setText(item.getSunloadAddress());
        holder.tv_list_start_abb.setText(item.getLoadAbbreviationAddress());
        holder.tv_list_end_abb.setText(item.getUnloadAbbreviationAddress());
        // The amount is followed by the yuan unit character. For example, a money value of 150
        // shows as 150 and then the unit.
        holder.tv_list_money.setText(item.getMoney() + "元");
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
     * Holds the row's seven views so getView can set them without a fresh lookup on each bind. The
     * constructor fills them through ButterKnife.
     */
    static class ViewHolder {

        @BindView(R.id.check_iv)
        public ImageView checkIv;
        @BindView(R.id.tv_list_no)
        public TextView tv_list_no;
        @BindView(R.id.tv_list_start)
        public TextView tv_list_start;
        @BindView(R.id.tv_list_end)
        public TextView tv_list_end;
        @BindView(R.id.tv_list_start_abb)
        public TextView tv_list_start_abb;
        @BindView(R.id.tv_list_end_abb)
        public TextView tv_list_end_abb;
        @BindView(R.id.tv_list_money)
        public TextView tv_list_money;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
