/*
 * Fills list rows for orders that are waiting for approval, reusing recycled rows through a tagged
 * view holder. Each row shows the order number, with the car number inside it drawn in the theme
 * color, the load and unload areas with their short addresses, and the tax-inclusive goods price
 * rounded by a library formatter.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.BaseAdaptor;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.OrderInList;

/**
 * 待审核
 */

public class ApprovalInfoAdapter extends BaseAdaptor<OrderInList> {
    private BaseActivity mActivity;

    public ApprovalInfoAdapter(BaseActivity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_order_approval_info, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        OrderInList order = getItem(position);

        // Every field is set on each call so a recycled row never keeps values from the order it
        // showed before.
        viewHolder.orderNoTv.setText(getOrderNoSpannable(order));
        viewHolder.startingPointTv.setText(order.getLoadArea());
        viewHolder.startingPointBrifTv.setText(order.getLoadAbbreviationAddress());
        viewHolder.terminalPointTv.setText(order.getUnLoadArea());
        viewHolder.terminalPointBrifTv.setText(order.getUnloadAbbreviationAddress());
        // The tax-inclusive price is shown through doubleRounding, not as a raw double.
        viewHolder.orderPriceTv.setText(StringFormatUtil.doubleRounding(order.getGoodsPriceTax()));

        return convertView;
    }


    /**
     * Colors the first match of the car number inside the order number; for example, number
     * AB123XYZ9 with car number 123XYZ gives start 2 and end 8, so characters 2 to 7 are colored.
     * If the car number is not in the order number, or a value is null, the span call or lookup
     * throws, the catch prints the trace, and the uncolored text is returned.
     */
    private Spannable getOrderNoSpannable(OrderInList order) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(order.getNo());
        try {
            int indexOf = order.getNo().indexOf(order.getCarNo());
            int end = indexOf + order.getCarNo().length();
            // INCLUSIVE_EXCLUSIVE stretches the color over text inserted at the start of the span
            // but not at its end.
            spannable.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.theme_color)), indexOf, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return spannable;
    }

    static class ViewHolder {
        @BindView(R.id.order_no_tv)
        TextView orderNoTv;
        @BindView(R.id.starting_point_tv)
        TextView startingPointTv;
        @BindView(R.id.starting_point_brif_tv)
        TextView startingPointBrifTv;
        @BindView(R.id.terminal_point_tv)
        TextView terminalPointTv;
        @BindView(R.id.terminal_point_brif_tv)
        TextView terminalPointBrifTv;
        @BindView(R.id.order_price_tv)
        TextView orderPriceTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
