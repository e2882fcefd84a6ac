/*
 * Fills one row of a list of published goods for each GoodsInList item, reusing recycled row
 * views. getView inflates a row and its ViewHolder only when no recycled view is passed in. It
 * then writes the addresses, status, price, quantities and weight into the holder's views. It
 * attaches operations through GoodsOperate to the dealt-quantity area and to the action buttons,
 * and each call passes the view, the activity and the current item. The action buttons are shown
 * and wired only when the current user's shipper role is not RECEIVER.
 */
package com.valdevio.dzhy.ui.consignor.goods.adapter;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.BaseAdaptor;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.views.TextImage;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsInList;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperRole;
import com.valdevio.dzhy.ui.consignor.goods.operators.GoodsClose;
import com.valdevio.dzhy.ui.consignor.goods.operators.GoodsConfirmDriver;
import com.valdevio.dzhy.ui.consignor.goods.operators.GoodsContinue;
import com.valdevio.dzhy.ui.consignor.goods.operators.GoodsDelete;
import com.valdevio.dzhy.ui.consignor.goods.operators.GoodsEdit;
import com.valdevio.dzhy.ui.consignor.goods.operators.GoodsOrderList;
import com.valdevio.dzhy.ui.consignor.goods.operators.base.GoodsOperate;

public class GoodsAdapter extends BaseAdaptor<GoodsInList> {

    /**
     * Kept as a BaseActivity rather than just a context, because every GoodsOperate call needs it.
     */
    private BaseActivity mActivity;

    public GoodsAdapter(BaseActivity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder is stored as the view's tag. A recycled row hands
        // back its holder from the tag, so the view lookups are not repeated. Because rows are
        // reused, every view whose text or visibility differs between items must be set on each
        // call.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_goods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsInList item = getItem(position);
                //创建订单时间
        String releaseTimeText =  "发布时间:"+item.getCreateTime();
        holder.releaseTimeTv.setText(releaseTimeText);
                //状态
        holder.statusTv.setText(item.getGoodsState().getName());
        holder.startingPointTv.setText(item.getLoadAddress());
        holder.startingPointBrifTv.setText(item.getLoadAbbreviationAddress());
        holder.terminalPointTv.setText(item.getUnloadAddress());
        holder.terminalPointBrifTv.setText(item.getUnloadAbbreviationAddress());
                //订单类型
        if (item.isAutoConfirmDriver())
        holder.orderTypeTi.setText("自动确认");
        else
        holder.orderTypeTi.setText("非自动确认");
                //货源价
        holder.orderPriceTv.setText(StringFormatUtil.doubleRounding(item.getGoodsPriceTax()));
                //预付比例
        holder.prePricePercentTv.setText("预付 " + item.getPrePricePercent() + "%");
                //货品类型
        holder.goodsTypeTv.setText(item.getGoodsType() + "    " + item.getGoodsDetailType());
        // The weight and its label are hidden when either the weight or the unit is null or empty,
        // and shown again otherwise, since a recycled row may still carry the previous item's
        // visibility. For weight "30" and unit "吨", the text becomes "30吨" with no space.
        if (TextUtils.isEmpty(item.getGoodsWeight()) || TextUtils.isEmpty(item.getGoodsWeightUnit())) {
            holder.goodsWeightTv.setVisibility(View.GONE);
            holder.goodsWeightNameTv.setVisibility(View.GONE);
                //重量未设置
        } else {
            String weightText = item.getGoodsWeight() + item.getGoodsWeightUnit();
            holder.goodsWeightTv.setText(weightText);
            holder.goodsWeightTv.setVisibility(View.VISIBLE);
            holder.goodsWeightNameTv.setVisibility(View.VISIBLE);
        }
        String goodsNumText;
        Spanned dealNumText;
        // A quantity type of 0 counts in vehicles, and any other value counts in tons. The dealt
        // amount is the total minus the remaining balance: with 10 in total and 3 left, the row
        // shows 7, underlined by the HTML u tag.
        if (item.getGoodsNumType() == 0) {      //按车
            goodsNumText = item.getGoodsNum() + "车";
            dealNumText = Html.fromHtml("<u>" + (item.getGoodsNum() - item.getGoodsBalance()) + "车</u>");
        } else {
            goodsNumText = item.getGoodsNum() + "吨";
            dealNumText = Html.fromHtml("<u>" + (item.getGoodsNum() - item.getGoodsBalance()) + "吨</u>");
        }
                //货品数量
        holder.goodsNumTv.setText(goodsNumText);
                //成交情况
        holder.dealNumTv.setText(dealNumText);
        // The dealt-quantity area is wired on every row, whatever the user's role.
        GoodsOperate.with(GoodsOrderList.class, holder.dealNumLl, mActivity, item);
        //按钮区
        if (User.INSTANCE.getShipperRole() != ShipperRole.RECEIVER) {
            // Both the button row and its border are set in each branch, so a recycled row never
            // keeps the other role's state. Operations are attached only when the buttons are
            // visible.
            holder.buttonsLl.setVisibility(View.VISIBLE);
            holder.buttonsBorder.setVisibility(View.VISIBLE);
            GoodsOperate.with(GoodsContinue.class, holder.continueGoodsTi, mActivity, item);           //货源续发
            GoodsOperate.with(GoodsClose.class, holder.closeGoodsTi, mActivity, item);              //关闭货源
            GoodsOperate.with(GoodsConfirmDriver.class, holder.confirmDriverTi, mActivity, item);           //手动确认承运人
            GoodsOperate.with(GoodsEdit.class, holder.editGoodsTi, mActivity, item);             //修改货源
            GoodsOperate.with(GoodsDelete.class, holder.deleteGoodsTi, mActivity, item);          //删除货源

        } else {
            holder.buttonsLl.setVisibility(View.GONE);
            holder.buttonsBorder.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * The binding class fills these fields when the constructor runs. They are package-private so
     * that class can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.release_time_tv)
        TextView releaseTimeTv; //发布时间
        @BindView(R.id.status_tv)
        TextView statusTv;       //状态
        @BindView(R.id.starting_point_tv)
        TextView startingPointTv;   //起始点
        @BindView(R.id.starting_point_brif_tv)
        TextView startingPointBrifTv;
        @BindView(R.id.terminal_point_tv)
        TextView terminalPointTv;
        @BindView(R.id.terminal_point_brif_tv)
        TextView terminalPointBrifTv;
        @BindView(R.id.order_type_ti)
        TextImage orderTypeTi;//订单类型
        @BindView(R.id.order_price_tv)
        TextView orderPriceTv;//货源价
        @BindView(R.id.pre_price_percent_tv)
        TextView prePricePercentTv;//预付比例
        @BindView(R.id.goods_type_tv)
        TextView goodsTypeTv;   //货品类型
        @BindView(R.id.goods_weight_name_tv)
        TextView goodsWeightNameTv;     //货品重量  字段
        @BindView(R.id.goods_weight_tv)
        TextView goodsWeightTv; //货品重量
        @BindView(R.id.deal_num_ll)
        LinearLayout dealNumLl;

        @BindView(R.id.goods_num_tv)
        TextView goodsNumTv;    //货品数量
        @BindView(R.id.deal_num_tv)
        TextView dealNumTv; //成交数量
        @BindView(R.id.continue_goods_ti)
        TextImage continueGoodsTi;
        @BindView(R.id.close_goods_ti)
        TextImage closeGoodsTi;
        @BindView(R.id.confirm_driver_ti)
        TextImage confirmDriverTi;
        @BindView(R.id.edit_goods_ti)
        TextImage editGoodsTi;
        @BindView(R.id.delete_goods_ti)
        TextImage deleteGoodsTi;

        @BindView(R.id.buttons_border)
        View buttonsBorder;
        @BindView(R.id.buttons_ll)
        LinearLayout buttonsLl;

        /**
         * Binding happens once per inflated row; recycled rows reuse this holder from the view
         * tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
