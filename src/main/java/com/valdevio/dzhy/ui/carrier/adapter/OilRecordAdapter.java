/*
 * Renders OilRecord items as list rows showing the description, the time, an optional order
 * number, an optional balance and a signed, colored amount. getView reuses recycled rows through a
 * ViewHolder stored in the view's tag, then rewrites every field so no value from a previous item
 * remains. The oilType field only decides whether the balance line is shown.
 */
package com.valdevio.dzhy.ui.carrier.adapter;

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
import com.valdevio.dzhy.networks.carrier.mapper.OilRecord;

public class OilRecordAdapter extends BaseAdaptor<OilRecord> {
    /**
     * Null by default, which shows the balance line; any non-null value hides it.
     */
    Integer oilType = null;
    public OilRecordAdapter(Context context) {
        super(context);
    }

    public void setOilType(Integer oilType) {
        this.oilType = oilType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_oil_record, null);
            viewHolder = new ViewHolder(convertView);
            // Storing the holder on the row lets a recycled convertView skip the id lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        OilRecord item = getItem(position);
        viewHolder.tv_oil_title.setText(item.getDesc());
        viewHolder.tv_oil_date.setText(item.getCreateTime());
        // Visibility is set in both branches because a recycled row may still carry the other
        // state from its last item.
        if (oilType == null) {
            viewHolder.tv_oil_residual.setVisibility(View.VISIBLE);
            viewHolder.tv_oil_residual.setText("余额：" + item.getBalance());
        } else {
            viewHolder.tv_oil_residual.setVisibility(View.GONE);
        }

        // A null or empty order number hides the order field.
        if(TextUtils.isEmpty(item.getOrderNo()) ){
            viewHolder.orderNoTv.setVisibility(View.GONE);
        }else{
            viewHolder.orderNoTv.setVisibility(View.VISIBLE);
            viewHolder.orderNoTv.setText(item.getOrderNo());
        }

        // Types that add to the balance are shown as positive amounts
        switch (item.getType()) {
            // Any type not listed falls to the negative branch; e.g. type 2 with money "30" shows
            // +30 in text_red, while type 3 shows -30 in theme_color.
            case 0:
            case 2:
            case 5:
            case 6:
            case 10:
            case 11:
                positiveMoney(viewHolder.tv_oil_money, item.getMoney());
                break;
            default:
                negativeMoney(viewHolder.tv_oil_money, item.getMoney());
        }

        return convertView;
    }

    /**
     * 正数金额
     */
    private void positiveMoney(TextView money_view,String money){
        // The color is set on every call because a recycled row may still have the other sign's
        // color.
        money_view.setTextColor(ContextCompat.getColor(mContext,R.color.text_red));
        money_view.setText("+" + money);
    }

    /**
     * 负数金额
     */
    private void negativeMoney(TextView money_view,String money){
        money_view.setTextColor(ContextCompat.getColor(mContext,R.color.theme_color));
        money_view.setText("-"+money);
    }

    /**
     * Holds the row views looked up once per inflated row; binding happens in the constructor, so
     * the row view must contain all five ids.
     */
    static class ViewHolder {
        @BindView(R.id.order_no_tv)
        TextView orderNoTv;
        @BindView(R.id.tv_oil_title)
        public TextView tv_oil_title;
        @BindView(R.id.tv_oil_money)
        public TextView tv_oil_money;
        @BindView(R.id.tv_oil_date)
        public TextView tv_oil_date;
        @BindView(R.id.tv_oil_residual)
        public TextView tv_oil_residual;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
