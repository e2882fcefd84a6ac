/*
 * Connects a StatisticsLineAdapter.ViewHolder to the views of one inflated line row. The
 * constructor looks up each view by resource id and assigns it to the holder. unbind clears those
 * fields and refuses any second call.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;
import com.valdevio.dzhy.widget.datatable.DataTableView;

public class StatisticsLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StatisticsLineAdapter.ViewHolder target;

  public StatisticsLineAdapter$ViewHolder_ViewBinding(StatisticsLineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws, naming the quoted field, if the row has no view with the id or the
    // view is not of the given class.
    target.abbreviationAddressTv = Utils.findRequiredViewAsType(source, R.id.abbreviation_address_tv, "field 'abbreviationAddressTv'", TextView.class);
    // findRequiredView does no class check, because the holder field is a plain View. A missing id
    // still throws.
    target.middleLine = Utils.findRequiredView(source, R.id.middle_line, "field 'middleLine'");
    target.middleDataLl = Utils.findRequiredViewAsType(source, R.id.middle_data_ll, "field 'middleDataLl'", LinearLayout.class);
    target.totalOrderNumTv = Utils.findRequiredViewAsType(source, R.id.total_order_num_tv, "field 'totalOrderNumTv'", TextView.class);
    target.orderAverageUnitMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_average_unit_money_tv, "field 'orderAverageUnitMoneyTv'", TextView.class);
    target.totalOrderMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_order_money_tv, "field 'totalOrderMoneyTv'", TextView.class);
    target.totalOrderWeightTv = Utils.findRequiredViewAsType(source, R.id.total_order_weight_tv, "field 'totalOrderWeightTv'", TextView.class);
    target.dataDtv = Utils.findRequiredViewAsType(source, R.id.data_dtv, "field 'dataDtv'", DataTableView.class);
  }

  @Override
  public void unbind() {
    StatisticsLineAdapter.ViewHolder target = this.target;
    // this.target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abbreviationAddressTv = null;
    target.middleLine = null;
    target.middleDataLl = null;
    target.totalOrderNumTv = null;
    target.orderAverageUnitMoneyTv = null;
    target.totalOrderMoneyTv = null;
    target.totalOrderWeightTv = null;
    target.dataDtv = null;
  }
}
