/*
 * Connects a StatisticsGroupAdapter.ViewHolder to the views of one inflated group row, and later
 * disconnects it. The constructor looks up each view in source by its resource id and assigns it
 * to the matching holder field. unbind sets those fields back to null. The only state is target,
 * so the order must be: construct once, then call unbind once.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.valdevio.dzhy.R;

public class StatisticsGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and nulled by unbind, and that null is
   * how a repeated unbind is detected.
   */
  private StatisticsGroupAdapter.ViewHolder target;

  public StatisticsGroupAdapter$ViewHolder_ViewBinding(StatisticsGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when source has no view with the id
    // or the view is not of the given class. So the group row layout must contain all thirteen ids
    // below with these exact view types.
    target.openLl = Utils.findRequiredViewAsType(source, R.id.open_ll, "field 'openLl'", LinearLayout.class);
    target.groupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'groupNameTv'", TextView.class);
    target.totalCarNumTv = Utils.findRequiredViewAsType(source, R.id.total_car_num_tv, "field 'totalCarNumTv'", TextView.class);
    target.validCarNumTv = Utils.findRequiredViewAsType(source, R.id.valid_car_num_tv, "field 'validCarNumTv'", TextView.class);
    target.arriveCarNumTv = Utils.findRequiredViewAsType(source, R.id.arrive_car_num_tv, "field 'arriveCarNumTv'", TextView.class);
    target.totalWeightNumTv = Utils.findRequiredViewAsType(source, R.id.total_weight_num_tv, "field 'totalWeightNumTv'", TextView.class);
    target.validWeightNumTv = Utils.findRequiredViewAsType(source, R.id.valid_weight_num_tv, "field 'validWeightNumTv'", TextView.class);
    target.arriveWeightNumTv = Utils.findRequiredViewAsType(source, R.id.arrive_weight_num_tv, "field 'arriveWeightNumTv'", TextView.class);
    target.declarationMoneyTv = Utils.findRequiredViewAsType(source, R.id.declaration_money_tv, "field 'declarationMoneyTv'", TextView.class);
    target.effectiveMoneyTv = Utils.findRequiredViewAsType(source, R.id.effective_money_tv, "field 'effectiveMoneyTv'", TextView.class);
    target.unloadMoneyTv = Utils.findRequiredViewAsType(source, R.id.unloadMoney_money_tv, "field 'unloadMoneyTv'", TextView.class);
    target.openIv = Utils.findRequiredViewAsType(source, R.id.open_iv, "field 'openIv'", ImageView.class);
    target.lineLv = Utils.findRequiredViewAsType(source, R.id.line_lv, "field 'lineLv'", ListViewInScrollView.class);
  }

  @Override
  public void unbind() {
    StatisticsGroupAdapter.ViewHolder target = this.target;
    // The first call nulls this.target just below, so any later call stops here with an exception
    // instead of clearing the holder a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer refers to any view of the row, so it cannot keep those views
    // reachable.
    target.openLl = null;
    target.groupNameTv = null;
    target.totalCarNumTv = null;
    target.validCarNumTv = null;
    target.arriveCarNumTv = null;
    target.totalWeightNumTv = null;
    target.validWeightNumTv = null;
    target.arriveWeightNumTv = null;
    target.declarationMoneyTv = null;
    target.effectiveMoneyTv = null;
    target.unloadMoneyTv = null;
    target.openIv = null;
    target.lineLv = null;
  }
}
