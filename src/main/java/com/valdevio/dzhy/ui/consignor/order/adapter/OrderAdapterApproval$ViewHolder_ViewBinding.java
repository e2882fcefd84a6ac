/*
 * Binds the views of one row of OrderAdapterApproval to the fields of its ViewHolder, and clears
 * them again on unbind. ButterKnife.bind, called from the ViewHolder constructor, finds this class
 * by the holder's class name plus "_ViewBinding" and runs its constructor on the inflated row.
 * Each lookup throws IllegalStateException when the id is absent from the row or the view has
 * another type. So the row layout must hold every id listed here, both the ordinary-order block
 * and the approval-summary block, because the adapter switches between the two on the same row.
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

public class OrderAdapterApproval$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null marks the
   * binding as already released.
   */
  private OrderAdapterApproval.ViewHolder target;

  /**
   * All lookups run right away, so a row missing any view fails when the holder is created rather
   * than later when getView first touches the field. The quoted field name appears only in the
   * exception message, to say which holder field could not be bound.
   */
  public OrderAdapterApproval$ViewHolder_ViewBinding(OrderAdapterApproval.ViewHolder target,
      View source) {
    this.target = target;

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
    // Looked up without a type, so any View is accepted; the holder declares buttonsBorder as a
    // plain View.
    target.buttonsBorder = Utils.findRequiredView(source, R.id.buttons_border, "field 'buttonsBorder'");
    target.buttonsLl = Utils.findRequiredViewAsType(source, R.id.buttons_ll, "field 'buttonsLl'", LinearLayout.class);

    // The approval-summary views are required as well, even though getView shows this block only
    // for orders whose status matches WAIT_APPROVAL.
    target.item_approval_ll = Utils.findRequiredViewAsType(source, R.id.item_approval_ll, "field 'item_approval_ll'", LinearLayout.class);
    target.order_approval_ll = Utils.findRequiredViewAsType(source, R.id.order_approval_ll, "field 'order_approval_ll'", LinearLayout.class);

    target.order_count = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'order_count'", TextView.class);
    target.approval_status_tv = Utils.findRequiredViewAsType(source, R.id.approval_status_tv, "field 'approval_status_tv'", TextView.class);
    target.order_summary_tv = Utils.findRequiredViewAsType(source, R.id.order_summary_tv, "field 'order_summary_tv'", TextView.class);
    target.approval_order_price_tv = Utils.findRequiredViewAsType(source, R.id.approval_order_price_tv, "field 'approval_order_price_tv'", TextView.class);
    target.order_approval_ti = Utils.findRequiredViewAsType(source, R.id.order_approval_ti, "field 'order_approval_ti'", TextImage.class);


  }

  @Override
  public void unbind() {
    OrderAdapterApproval.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it on
    // the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to this row's views; the order of these
    // assignments does not matter.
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

    // The approval-summary fields are released too, matching the lookups made in the constructor.
    target.item_approval_ll = null;
    target.order_approval_ll = null;

    target.order_count = null;
    target.approval_status_tv = null;
    target.order_summary_tv = null;
    target.approval_order_price_tv = null;
    target.order_approval_ti = null;
  }
}
