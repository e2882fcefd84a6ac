/*
 * Lists the StatisticsLine entries of one StatisticsGroup inside an expanded group row. For each
 * line, getView builds an address label whose form depends on the group's type. It shows either a
 * divider or a data block, depending on whether the activity's start and end date strings match.
 * It then fills the order totals and loads the line's orders into a DataTableView. Tapping a table
 * row opens StatisticsOrderListActivity with a Bundle built from the activity's dates and goods
 * type, the line's addresses, and the order's address ids, which are chosen by the same group type
 * rule.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseAdaptor;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.StatisticsGroup;
import com.valdevio.dzhy.networks.consignor.mapper.StatisticsLine;
import com.valdevio.dzhy.networks.consignor.mapper.StatisticsOrder;
import com.valdevio.dzhy.ui.consignor.goods.enums.GoodsSourceType;
import com.valdevio.dzhy.ui.consignor.mine.activity.StatisticsActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.StatisticsOrderListActivity;
import com.valdevio.dzhy.utils.NumberUtil;
import com.valdevio.dzhy.widget.datatable.DataTableView;

public class StatisticsLineAdapter extends BaseAdaptor<StatisticsLine> {
    /**
     * Supplies the date strings and goods type, which are read on every bind and on every table
     * click.
     */
    private StatisticsActivity mActivity;
    // 上级Group数据
    private StatisticsGroup mData;

    public StatisticsLineAdapter(StatisticsActivity activity, StatisticsGroup data) {
        // The rows are the group's order group list, so data must not be null.
        super(activity, data.getOrderGroupList());
        mActivity = activity;
        mData = data;
    }

    /**
     * 字符串取最后的4字符
     */
    private String subStringLastFourChar(String source) {
        // Null or empty input gives the placeholder text. A source of at most four characters is
        // returned whole. A longer one keeps only its tail: for example, a 7-character string
        // gives substring(3), which is characters 3 to 6.
        if (source == null || source.length() == 0) return "无";

        if (source.length() <= 4) return source;

        return source.substring(source.length() - 4);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_statistics_line, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final StatisticsLine item = getItem(position);

        // 拼接地址
        String startAdd = null, endAdd = null;
        // A SALE group labels the line by its end address, and a SUPPLY group by its start
        // address. Any other type shows start and end joined by a dash. In every case the
        // abbreviation is used when it is non-empty; otherwise the last four characters of the
        // full address are used. Only the addresses used here are kept in startAdd or endAdd. The
        // other one stays null and is sent as null on click.
        if (mData.getType() == GoodsSourceType.SALE.getType()) {
            if (TextUtils.isEmpty(item.getOrderEndAddAbbreviation())) {
                holder.abbreviationAddressTv.setText(subStringLastFourChar(item.getOrderEndAdd()));
            } else {
                holder.abbreviationAddressTv.setText(item.getOrderEndAddAbbreviation());
            }
            endAdd = item.getOrderEndAdd();
        } else if (mData.getType() == GoodsSourceType.SUPPLY.getType()) {
            if (TextUtils.isEmpty(item.getOrderStartAddAbbreviation())) {
                holder.abbreviationAddressTv.setText(subStringLastFourChar(item.getOrderStartAdd()));
            } else {
                holder.abbreviationAddressTv.setText(item.getOrderStartAddAbbreviation());
            }
            startAdd = item.getOrderStartAdd();
        } else {
            // Example: if the start abbreviation is empty, the full start address has six
            // characters, and the end abbreviation is present, the label is the last four start
            // characters, a dash, then the end abbreviation.
            StringBuilder builder = new StringBuilder();
            if (TextUtils.isEmpty(item.getOrderStartAddAbbreviation())) {
                builder.append(subStringLastFourChar(item.getOrderStartAdd()));
            } else {
                builder.append(item.getOrderStartAddAbbreviation());
            }
            builder.append("-");
            if (TextUtils.isEmpty(item.getOrderEndAddAbbreviation())) {
                builder.append(subStringLastFourChar(item.getOrderEndAdd()));
            } else {
                builder.append(item.getOrderEndAddAbbreviation());
            }
            holder.abbreviationAddressTv.setText(builder.toString());
            startAdd = item.getOrderStartAdd();
            endAdd = item.getOrderEndAdd();
        }

        // 时间范围
        if (TextUtils.equals(mActivity.getStartDateString(), mActivity.getEndDateString())) {
            // When the start and end date strings are equal, only the divider line is shown.
            // TextUtils.equals also counts two nulls as equal. A real range shows middleDataLl
            // instead.
            holder.middleLine.setVisibility(View.VISIBLE);
            holder.middleDataLl.setVisibility(View.GONE);
        } else {
            holder.middleLine.setVisibility(View.GONE);
            holder.middleDataLl.setVisibility(View.VISIBLE);
        }

        // 设置标题
        holder.totalOrderNumTv.setText(NumberUtil.formatNumber(item.getOrderTotal(), 0, "单"));
        // Average unit money, driver money total and settled weight use two decimals. The order
        // count above uses none.
        holder.orderAverageUnitMoneyTv.setText(NumberUtil.formatNumber(item.getAvgMoney(), 2, "元"));
        holder.totalOrderMoneyTv.setText(NumberUtil.formatNumber(item.getDriverMoenyTotal(), 2, "元"));
        holder.totalOrderWeightTv.setText(NumberUtil.formatNumber(item.getSettleTotal(), 2, "吨"));

        // 设置表格数据
        holder.dataDtv.initType(StatisticsOrder.class);
        // initType receives the StatisticsOrder row class before refresh loads this line's list.
        // On a recycled row both calls run again, so the table shows the current line's orders.
        holder.dataDtv.refresh(item.getList());

        // 条目点击监听
        final String finalStartAdd = startAdd;
        // startAdd and endAdd are assigned after they are declared, so they are not effectively
        // final and the anonymous listener cannot read them. The listener captures these final
        // copies instead.
        final String finalEndAdd = endAdd;
        holder.dataDtv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position here is the tapped table row and hides the adapter's position. The item
                // is read back from the table and cast to StatisticsOrder, the same class given to
                // initType.
                StatisticsOrder order = (StatisticsOrder) holder.dataDtv.getItem(position);

                Bundle bundle = new Bundle();
                bundle.putString("startDateString", mActivity.getStartDateString());
                bundle.putString("endDateString", mActivity.getEndDateString());

                bundle.putString("startingPoint", finalStartAdd);
                bundle.putString("terminalPoint", finalEndAdd);
                // The point ids follow the label rule: SALE sends only the unload address id,
                // SUPPLY sends only the load address id, and other types send both.
                if (mData.getType() == GoodsSourceType.SALE.getType()) {
                    bundle.putString("startingPointId", null);
                    bundle.putString("terminalPointId", order.getUnloadAddressId());
                } else if (mData.getType() == GoodsSourceType.SUPPLY.getType()) {
                    bundle.putString("startingPointId", order.getLoadAddressId());
                    bundle.putString("terminalPointId", null);
                } else {
                    bundle.putString("terminalPointId", order.getUnloadAddressId());
                    bundle.putString("startingPointId", order.getLoadAddressId());
                }

                // The order's driver money goes under the average unit money key. dataType carries
                // the group's type along with the ids.
                bundle.putString("orderAverageUnitMoney", order.getDriverMoney());
                bundle.putInt("goodsType", mActivity.getGoodsType());
                bundle.putInt("dataType", mData.getType());
                // 跳转到详情
                JumpIntent.jump(mActivity, StatisticsOrderListActivity.class, bundle);
            }
        });

        return convertView;
    }

    /**
     * Caches the views of one line row. ButterKnife.bind in the constructor assigns them.
     */
    static class ViewHolder {
        @BindView(R.id.abbreviation_address_tv)
        TextView abbreviationAddressTv;

        @BindView(R.id.middle_line)
        View middleLine;
        @BindView(R.id.middle_data_ll)
        LinearLayout middleDataLl;

        @BindView(R.id.total_order_num_tv)
        TextView totalOrderNumTv;
        @BindView(R.id.order_average_unit_money_tv)
        TextView orderAverageUnitMoneyTv;
        @BindView(R.id.total_order_money_tv)
        TextView totalOrderMoneyTv;
        @BindView(R.id.total_order_weight_tv)
        TextView totalOrderWeightTv;

        @BindView(R.id.data_dtv)
        DataTableView dataDtv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
