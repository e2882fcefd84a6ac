/*
 * Fills the five TextView fields of an OilRecordAdapter row holder from an inflated row view and
 * nulls them again on unbind. Each lookup is required: a missing id or a view of another type
 * makes the constructor throw, so the row layout must contain all five ids.
 */
package com.valdevio.dzhy.ui.carrier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class OilRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private OilRecordAdapter.ViewHolder target;

  public OilRecordAdapter$ViewHolder_ViewBinding(OilRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.tv_oil_title = Utils.findRequiredViewAsType(source, R.id.tv_oil_title, "field 'tv_oil_title'", TextView.class);
    target.tv_oil_money = Utils.findRequiredViewAsType(source, R.id.tv_oil_money, "field 'tv_oil_money'", TextView.class);
    target.tv_oil_date = Utils.findRequiredViewAsType(source, R.id.tv_oil_date, "field 'tv_oil_date'", TextView.class);
    target.tv_oil_residual = Utils.findRequiredViewAsType(source, R.id.tv_oil_residual, "field 'tv_oil_residual'", TextView.class);
  }

  @Override
  public void unbind() {
    OilRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared; the row view itself is left as it is.
    target.orderNoTv = null;
    target.tv_oil_title = null;
    target.tv_oil_money = null;
    target.tv_oil_date = null;
    target.tv_oil_residual = null;
  }
}
