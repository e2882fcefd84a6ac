/*
 * Connects each bound field of CreditDetailActivity to the view with the matching id, and later
 * clears those fields again. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. Each lookup uses ButterKnife's findRequiredViewAsType, which
 * throws an error naming the quoted field when an id is missing or its view has the wrong type.
 * unbind works only once per instance.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.valdevio.dzhy.R;

public class CreditDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where its null value also marks the bindings as already cleared.
   */
  private CreditDetailActivity target;

  public CreditDetailActivity_ViewBinding(CreditDetailActivity target) {
    // Passes the decor view as the search root, which covers the whole layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CreditDetailActivity_ViewBinding(CreditDetailActivity target, View source) {
    this.target = target;

    // Lookups run in field order, and the first failure stops the constructor, so the fields after
    // it remain unset.
    target.totalPointTv = Utils.findRequiredViewAsType(source, R.id.total_point_tv, "field 'totalPointTv'", TextView.class);
    target.totalRightTv = Utils.findRequiredViewAsType(source, R.id.total_right_tv, "field 'totalRightTv'", TextView.class);
    target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
    target.payRightTv = Utils.findRequiredViewAsType(source, R.id.pay_right_tv, "field 'payRightTv'", TextView.class);
    target.settleTimeTv = Utils.findRequiredViewAsType(source, R.id.settle_time_tv, "field 'settleTimeTv'", TextView.class);
    target.settleRightTv = Utils.findRequiredViewAsType(source, R.id.settle_right_tv, "field 'settleRightTv'", TextView.class);
    target.shipmentTimeTv = Utils.findRequiredViewAsType(source, R.id.shipment_time_tv, "field 'shipmentTimeTv'", TextView.class);
    target.shipmentRightTv = Utils.findRequiredViewAsType(source, R.id.shipment_right_tv, "field 'shipmentRightTv'", TextView.class);
    target.completeCountTv = Utils.findRequiredViewAsType(source, R.id.complete_count_tv, "field 'completeCountTv'", TextView.class);
    target.completeRightTv = Utils.findRequiredViewAsType(source, R.id.complete_right_tv, "field 'completeRightTv'", TextView.class);
    target.otherTv = Utils.findRequiredViewAsType(source, R.id.other_tv, "field 'otherTv'", TextView.class);
    target.otherRightTv = Utils.findRequiredViewAsType(source, R.id.other_right_tv, "field 'otherRightTv'", TextView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv05'", TextView.class);
    target.evaluationLv = Utils.findRequiredViewAsType(source, R.id.evaluation_lv, "field 'evaluationLv'", ListView.class);
    target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
    target.radarChartView = Utils.findRequiredViewAsType(source, R.id.radar_chart_view, "field 'radarChartView'", RadarChart.class);
    target.orderNumInfoLl = Utils.findRequiredViewAsType(source, R.id.order_num_info_ll, "field 'orderNumInfoLl'", LinearLayout.class);
    target.orderNumTotalTv = Utils.findRequiredViewAsType(source, R.id.order_num_total_tv, "field 'orderNumTotalTv'", TextView.class);
    target.orderNumCancleTv = Utils.findRequiredViewAsType(source, R.id.order_num_cancel_tv, "field 'orderNumCancleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be nulled first; a second call then finds null and
    // throws.
    CreditDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field on the activity is set to null, so after unbinding any code that still uses
    // these fields will find null.
    target.totalPointTv = null;
    target.totalRightTv = null;
    target.payTimeTv = null;
    target.payRightTv = null;
    target.settleTimeTv = null;
    target.settleRightTv = null;
    target.shipmentTimeTv = null;
    target.shipmentRightTv = null;
    target.completeCountTv = null;
    target.completeRightTv = null;
    target.otherTv = null;
    target.otherRightTv = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.evaluationLv = null;
    target.emptyListRl = null;
    target.radarChartView = null;
    target.orderNumInfoLl = null;
    target.orderNumTotalTv = null;
    target.orderNumCancleTv = null;
  }
}
