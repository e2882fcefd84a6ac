/*
 * Lists saved goods templates in recycled rows. Each row shows load and unload areas with short
 * addresses, whether the driver is confirmed automatically, the price, the goods type and the
 * weight. Every bind attaches one listener, holding that row's GoodsTemplate, to the row and its
 * three buttons. On a click the listener picks use, edit or delete from the view id and passes the
 * template to the registered OnTemplateButtonClickListener. With no listener set, clicks are
 * ignored.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseAdaptor;
import com.lorrovik.alib.views.TextImage;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsTemplate;

public class GoodsTemplateAdapter extends BaseAdaptor<GoodsTemplate> {

    /**
     * May stay null; TemplateButtonClickListener checks it at click time, so registering it after
     * the rows are drawn still works.
     */
    private OnTemplateButtonClickListener onTemplateButtonClickListener;

    public GoodsTemplateAdapter(Activity activity) {
        super(activity);
    }

    public void setOnTemplateButtonClickListener(OnTemplateButtonClickListener onTemplateButtonClickListener) {
        this.onTemplateButtonClickListener = onTemplateButtonClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and tags a holder only for a new row; recycled rows take their holder from the
        // tag.
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.item_goods_template, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GoodsTemplate item = getItem(position);

        holder.startingPointTv.setText(item.getLoadArea());
        holder.startingPointBrifTv.setText(item.getLoadAbbreviationAddress());
        holder.terminalPointTv.setText(item.getUnLoadArea());
        holder.terminalPointBrifTv.setText(item.getUnloadAbbreviationAddress());
        if (item.isAutoConfirmDriver()) holder.orderTypeTi.setText("自动确认");
        else holder.orderTypeTi.setText("非自动确认");
        holder.orderPriceTv.setText(item.getCarPriceWithTaxStringByYuan());
        holder.goodsTypeTv.setText(item.getGoodsType());
        // Weight and unit are joined with no separator; for example, 20 and "kg" give "20kg".
        String weight = item.getGoodsWeight() + item.getGoodsWeightUnit();
        holder.goodsWeightTv.setText(weight);

        // A new listener is made on every bind, so a recycled row reports the template it
        // currently shows and not an earlier one.
        TemplateButtonClickListener templateButtonClickListener = new TemplateButtonClickListener(item);
        holder.parentLl.setOnClickListener(templateButtonClickListener);
        holder.useItTi.setOnClickListener(templateButtonClickListener);
        holder.editTi.setOnClickListener(templateButtonClickListener);
        holder.deleteTi.setOnClickListener(templateButtonClickListener);
        return convertView;
    }

    public interface OnTemplateButtonClickListener {
        void onClickUseTemplate(GoodsTemplate goodsTemplate);
        void onClickEditTemplate(GoodsTemplate goodsTemplate);
        void onClickDeleteTemplate(GoodsTemplate goodsTemplate);
    }

    /**
     * Holds the template of the row it was attached to, so a single instance can serve all four
     * clickable views of that row.
     */
    private class TemplateButtonClickListener implements View.OnClickListener {
        GoodsTemplate item;

        public TemplateButtonClickListener(GoodsTemplate item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if (onTemplateButtonClickListener != null) {
                switch (v.getId()) {
                    // A tap on the row itself falls through to the use case, so it acts the same
                    // as the use button.
                    case R.id.parent_ll:
                    case R.id.use_it_ti:
                        onTemplateButtonClickListener.onClickUseTemplate(item);
                        break;
                    case R.id.edit_ti:
                        onTemplateButtonClickListener.onClickEditTemplate(item);
                        break;
                    case R.id.delete_ti:
                        onTemplateButtonClickListener.onClickDeleteTemplate(item);
                        break;
                }
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.parent_ll)
        LinearLayout parentLl;
        @BindView(R.id.starting_point_tv)
        TextView startingPointTv;
        @BindView(R.id.terminal_point_tv)
        TextView terminalPointTv;
        @BindView(R.id.starting_point_brif_tv)
        TextView startingPointBrifTv;
        @BindView(R.id.terminal_point_brif_tv)
        TextView terminalPointBrifTv;
        @BindView(R.id.address_ll)
        LinearLayout addressLl;
        @BindView(R.id.order_type_ti)
        TextImage orderTypeTi;
        @BindView(R.id.order_price_tv)
        TextView orderPriceTv;
        @BindView(R.id.goods_type_tv)
        TextView goodsTypeTv;
        @BindView(R.id.goods_weight_tv)
        TextView goodsWeightTv;
        @BindView(R.id.goods_num_tv)
        TextView goodsNumTv;
        @BindView(R.id.use_it_ti)
        TextImage useItTi;
        @BindView(R.id.edit_ti)
        TextImage editTi;
        @BindView(R.id.delete_ti)
        TextImage deleteTi;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
