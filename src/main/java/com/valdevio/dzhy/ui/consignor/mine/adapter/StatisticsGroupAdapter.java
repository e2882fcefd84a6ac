/*
 * Shows one expandable row for each StatisticsGroup on the statistics screen, with vehicle counts,
 * tonnages, money totals and a nested list of lines. getView reuses or inflates a row and fills
 * its texts from the item. It then reads the checked state of that position from BaseCheckAdaptor
 * to pick the arrow icon and to decide whether the nested ListViewInScrollView is shown. Tapping
 * the row header calls checkAuto for that position, and allExpand calls it for every position. The
 * nested list gets a new StatisticsLineAdapter, built from the activity and the group, each time a
 * row is bound.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseCheckAdaptor;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.StatisticsGroup;
import com.valdevio.dzhy.ui.consignor.goods.enums.GoodsSourceType;
import com.valdevio.dzhy.ui.consignor.mine.activity.StatisticsActivity;
import com.valdevio.dzhy.utils.NumberUtil;

public class StatisticsGroupAdapter extends BaseCheckAdaptor<StatisticsGroup> {
    /**
     * Typed as StatisticsActivity rather than a plain context because every nested
     * StatisticsLineAdapter is given it.
     */
    private StatisticsActivity mActivity;

    public StatisticsGroupAdapter(StatisticsActivity activity) {
        super(activity);
        mActivity = activity;
    }

    /**
     * Calls checkAuto once for each index from 0 to mList.size() - 1. isCheckItem reports the
     * resulting state when rows are next bound. An empty list does nothing.
     */
    public void allExpand() {
        for (int i = 0; i < mList.size(); i++) {
            checkAuto(i);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle. A new row is inflated and its
        // ViewHolder is stored as the tag, so a reused row skips the view lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_statistics_group, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final StatisticsGroup item = getItem(position);

        // The group title is the name of the GoodsSourceType that transform returns for the item's
        // numeric type.
        holder.groupNameTv.setText(GoodsSourceType.transform(item.getType()).getName());
        // Counts use 0 decimals and the vehicle suffix. The weights below use 2 decimals and the
        // ton suffix.
        holder.totalCarNumTv.setText(NumberUtil.formatNumber(item.getDriverNumber(), 0, "车"));
        holder.validCarNumTv.setText(NumberUtil.formatNumber(item.getEffectiveNumber(), 0, "车"));
        holder.arriveCarNumTv.setText(NumberUtil.formatNumber(item.getArrivalWaybill(), 0, "车"));
        holder.totalWeightNumTv.setText(NumberUtil.formatNumber(item.getDeclarationTonnage(), 2, "吨"));
        holder.validWeightNumTv.setText(NumberUtil.formatNumber(item.getEffectiveTonnage(), 2, "吨"));
        holder.arriveWeightNumTv.setText(NumberUtil.formatNumber(item.getUnloadNum(), 2, "吨"));
        // The three money values use the currency suffix and two decimals.
        holder.declarationMoneyTv.setText(NumberUtil.formatNumber(item.getDeclarationMoney(), 2, "元"));
        holder.effectiveMoneyTv.setText(NumberUtil.formatNumber(item.getEffectiveMoney(), 2, "元"));
        holder.unloadMoneyTv.setText(NumberUtil.formatNumber(item.getUnloadMoney(), 2, "元"));

        // A new listener is set on every bind and replaces the one from the row's earlier
        // position. This way a recycled row toggles the position it shows now, not the one it
        // showed before.
        holder.openLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAuto(position);
            }
        });

        // The checked state changed by checkAuto sets both the arrow icon and whether the line
        // list is visible. The two always change together.
        if (isCheckItem(position)) {
            holder.openIv.setImageResource(R.mipmap.icon_arrow_unfold);
            holder.lineLv.setVisibility(View.VISIBLE);
        } else {
            holder.openIv.setImageResource(R.mipmap.icon_arrow_packup);
            holder.lineLv.setVisibility(View.GONE);
        }

        // A fresh adapter is built on every bind from this group, so the nested list matches the
        // current item even when the row view is recycled.
        StatisticsLineAdapter adapter = new StatisticsLineAdapter(mActivity, item);
        holder.lineLv.setAdapter(adapter);

        return convertView;
    }

    /**
     * Caches the views of one group row. ButterKnife.bind in the constructor assigns all the
     * annotated fields.
     */
    static class ViewHolder {
        @BindView(R.id.open_ll)
        LinearLayout openLl;
        @BindView(R.id.group_name_tv)
        TextView groupNameTv;
        @BindView(R.id.total_car_num_tv)
        TextView totalCarNumTv;
        @BindView(R.id.valid_car_num_tv)
        TextView validCarNumTv;
        @BindView(R.id.arrive_car_num_tv)
        TextView arriveCarNumTv;

        @BindView(R.id.total_weight_num_tv)
        TextView totalWeightNumTv;
        @BindView(R.id.valid_weight_num_tv)
        TextView validWeightNumTv;
        @BindView(R.id.arrive_weight_num_tv)
        TextView arriveWeightNumTv;

        @BindView(R.id.declaration_money_tv)
        TextView declarationMoneyTv;
        @BindView(R.id.effective_money_tv)
        TextView effectiveMoneyTv;
        @BindView(R.id.unloadMoney_money_tv)
        TextView unloadMoneyTv;

        @BindView(R.id.open_iv)
        ImageView openIv;
        @BindView(R.id.line_lv)
        ListViewInScrollView lineLv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
