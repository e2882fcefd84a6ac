/*
 * Wires every view field of an OrderAdapter row holder to the child view of the row that has the
 * matching id, and nulls all of them on unbind. Each lookup is required: a missing id, or a view
 * of another type, makes the constructor fail rather than leave a field null. buttonsBorder is the
 * only field looked up as a plain View, with no type check. The binding keeps the holder only
 * until unbind, which may run once.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.TextImage;
import com.valdevio.dzhy.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private OrderAdapter.ViewHolder target;

  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the exception that ButterKnife raises when the id is
    // missing or the view has the wrong type.
    target.item_others_ll = Utils.findRequiredViewAsType(source, R.id.item_others_ll, "field 'item_others_ll'", LinearLayout.class);
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'checkIv'", ImageView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.startingPointTv = Utils.findRequiredViewAsType(source, R.id.starting_point_tv, "field 'startingPointTv'", TextView.class);
    target.startingPointBrifTv = Utils.findRequiredViewAsType(source, R.id.starting_point_brif_tv, "field 'startingPointBrifTv'", TextView.class);
    target.terminalPointTv = Utils.findRequiredViewAsType(source, R.id.terminal_point_tv, "field 'terminalPointTv'", TextView.class);
    target.terminalPointBrifTv = Utils.findRequiredViewAsType(source, R.id.terminal_point_brif_tv, "field 'terminalPointBrifTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
    target.driverNameTv = Utils.findRequiredViewAsType(source, R.id.driver_name_tv, "field 'driverNameTv'", TextView.class);
    target.driverPhoneTv = Utils.findRequiredViewAsType(source, R.id.driver_phone_tv, "field 'driverPhoneTv'", TextView.class);
    target.driverPlateTv = Utils.findRequiredViewAsType(source, R.id.driver_plate_tv, "field 'driverPlateTv'", TextView.class);
    // These eleven TextImage fields, down to payTailMoneyOrderTi, are the views that OrderAdapter
    // hands to its operators, one operator per view.
    target.complainTi = Utils.findRequiredViewAsType(source, R.id.complain_ti, "field 'complainTi'", TextImage.class);
    target.originateCancelTi = Utils.findRequiredViewAsType(source, R.id.originate_cancel_ti, "field 'originateCancelTi'", TextImage.class);
    target.viewingPathTi = Utils.findRequiredViewAsType(source, R.id.viewing_path_ti, "field 'viewingPathTi'", TextImage.class);
    target.uploadBillTi = Utils.findRequiredViewAsType(source, R.id.upload_bill_ti, "field 'uploadBillTi'", TextImage.class);
    target.settlementAuditTi = Utils.findRequiredViewAsType(source, R.id.settlement_audit_ti, "field 'settlementAuditTi'", TextImage.class);
    target.evaluationTi = Utils.findRequiredViewAsType(source, R.id.evaluation_ti, "field 'evaluationTi'", TextImage.class);
    target.deleteTi = Utils.findRequiredViewAsType(source, R.id.delete_ti, "field 'deleteTi'", TextImage.class);
    target.admitCancelTi = Utils.findRequiredViewAsType(source, R.id.admit_cancel_ti, "field 'admitCancelTi'", TextImage.class);
    target.abnormalConfirmTi = Utils.findRequiredViewAsType(source, R.id.abnormal_confirm_ti, "field 'abnormalConfirmTi'", TextImage.class);
    target.abnormalCloseTi = Utils.findRequiredViewAsType(source, R.id.abnormal_close_ti, "field 'abnormalCloseTi'", TextImage.class);
    target.payTailMoneyOrderTi = Utils.findRequiredViewAsType(source, R.id.pay_tail_money_order_ti, "field 'payTailMoneyOrderTi'", TextImage.class);
    // The view is looked up without a type, so any view class in the layout is accepted for this
    // field.
    target.buttonsBorder = Utils.findRequiredView(source, R.id.buttons_border, "field 'buttonsBorder'");
    target.buttonsLl = Utils.findRequiredViewAsType(source, R.id.buttons_ll, "field 'buttonsLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so the binding no longer refers to the holder.
    this.target = null;

    // Each field is set back to null so the holder no longer refers to the row's views.
    target.item_others_ll = null;
    target.checkIv = null;
    target.orderNoTv = null;
    target.statusTv = null;
    target.startingPointTv = null;
    target.startingPointBrifTv = null;
    target.terminalPointTv = null;
    target.terminalPointBrifTv = null;
    target.orderPriceTv = null;
    target.driverNameTv = null;
    target.driverPhoneTv = null;
    target.driverPlateTv = null;
    target.complainTi = null;
    target.originateCancelTi = null;
    target.viewingPathTi = null;
    target.uploadBillTi = null;
    target.settlementAuditTi = null;
    target.evaluationTi = null;
    target.deleteTi = null;
    target.admitCancelTi = null;
    target.abnormalConfirmTi = null;
    target.abnormalCloseTi = null;
    target.payTailMoneyOrderTi = null;
    target.buttonsBorder = null;
    target.buttonsLl = null;
  }
}
