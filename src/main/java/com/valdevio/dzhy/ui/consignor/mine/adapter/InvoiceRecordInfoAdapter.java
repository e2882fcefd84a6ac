/*
 * Fills invoice-history rows from FindInvoiceHistoryInfo items. Each row shows an order number,
 * the loading and unloading addresses with their short forms, and a price. getView reuses a row
 * view and its ViewHolder when the list passes one back, and getOrderNoSpannable colours the part
 * of the order number that matches the car number.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.app.Activity;
import android.text.Spanned;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.FindInvoiceHistoryInfo;

public class InvoiceRecordInfoAdapter extends BaseAdaptor<FindInvoiceHistoryInfo> {

    private Activity mActivity;

    public InvoiceRecordInfoAdapter(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag only once. A recycled row gets
        // its holder back from the tag, so every field below must be set on each call, or the row
        // would keep the previous item's values.
        if(convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_invoice_record_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FindInvoiceHistoryInfo historyInfo = getItem(position);

        holder.orderNoTv.setText(getOrderNoSpannable(historyInfo));
        holder.startingPointTv.setText(historyInfo.getSloadAddress());
        holder.startingPointBrifTv.setText(historyInfo.getLoadAbbreviationAddress());
        holder.terminalPointTv.setText(historyInfo.getSunloadAddress());
        holder.terminalPointBrifTv.setText(historyInfo.getUnloadAbbreviationAddress());
        holder.orderPriceTv.setText(historyInfo.getGoodsPriceCarTax());

        return convertView;
    }

    private Spannable getOrderNoSpannable(FindInvoiceHistoryInfo historyInfo) {
        // 用主题色高亮订单号中的车牌号部分
        SpannableStringBuilder builder = new SpannableStringBuilder(historyInfo.getNo());
        try {
            // If the car number is not in the order number, indexOf gives -1 and setSpan throws,
            // so the catch leaves the order number uncoloured. Example: order number "XY123Z" and
            // car number "123" give start 2 and end 5, so characters 2 to 4 are coloured.
            int start = historyInfo.getNo().indexOf(historyInfo.getCarNo());
            int end = start + historyInfo.getCarNo().length();
            ForegroundColorSpan span = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.theme_color));//需要处理的字体颜色
            // SPAN_INCLUSIVE_EXCLUSIVE makes text later inserted at start take the colour, while
            // text inserted at end does not.
            builder.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return builder;
    }

    static class ViewHolder {
        @BindView(R.id.order_no_tv)
        public TextView orderNoTv;
        @BindView(R.id.starting_point_tv)
        public TextView startingPointTv;
        @BindView(R.id.starting_point_brif_tv)
        public TextView startingPointBrifTv;
        @BindView(R.id.terminal_point_tv)
        public TextView terminalPointTv;
        @BindView(R.id.terminal_point_brif_tv)
        public TextView terminalPointBrifTv;
        @BindView(R.id.order_price_tv)
        public TextView orderPriceTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
