/*
 * Fills the order-detail activity's view fields with views looked up by resource id in a layout
 * tree, and attaches three listeners: a text watcher on the remark input and click handlers on two
 * image views. The constructor does all of the lookups and listener set-up in one pass, and keeps
 * its own references to the three views that carry listeners. unbind undoes that work by nulling
 * each activity field, detaching the listeners and dropping those references. The one-argument
 * constructor searches the activity window's decor view, while the two-argument one searches any
 * root view it is given. Each instance can be unbound once; a second call throws.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.GridViewInScrollView;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object can later release every view
 * reference and listener it set up on the activity through a single unbind call.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind sets it to null and uses that null to
   * detect, and reject, a second call.
   */
  private OrderDetailActivity target;

  /**
   * The remark input kept as a plain View, because unbind nulls target.orderRemarkEt before it
   * removes the watcher and still needs the view to do so.
   */
  private View orderRemarkEtView;
  /**
   * Kept so unbind can pass this same watcher instance to removeTextChangedListener; a new
   * instance would not match the one that was added.
   */
  private TextWatcher orderRemarkTextWatcher;
  /**
   * Kept for the same reason as orderRemarkEtView: unbind clears target.goodsCarInfo1Iv first and
   * then still has to remove this view's click listener.
   */
  private View goodsCarInfo1IvView;
  /**
   * Mirrors goodsCarInfo1IvView for the second image view, so unbind can clear its click listener
   * after the activity field is gone.
   */
  private View goodsCarInfo2IvView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup fails and construction throws.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup in turn against source. Any id that is absent, or any view of the wrong
   * class, throws at that point, and the fields after it stay unset.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message when the lookup fails; it
    // plays no part in finding the view.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTv'", TextView.class);
    // This field and a few others use underscore names; they are assigned and later nulled the
    // same way as the rest.
    target.start_time_ll = Utils.findRequiredViewAsType(source, R.id.start_time_ll, "field 'start_time_ll'", LinearLayout.class);
    target.start_time_tv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'start_time_tv'", TextView.class);
    target.invoice_status_tv = Utils.findRequiredViewAsType(source, R.id.invoice_status_tv, "field 'invoice_status_tv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.order_account_tv = Utils.findRequiredViewAsType(source, R.id.order_account_tv, "field 'order_account_tv'", TextView.class);
    target.driverPathLl = Utils.findRequiredViewAsType(source, R.id.driver_path_ll, "field 'driverPathLl'", LinearLayout.class);
    target.abnormalInfoLl = Utils.findRequiredViewAsType(source, R.id.abnormal_info_ll, "field 'abnormalInfoLl'", LinearLayout.class);
    target.goodsNoTv = Utils.findRequiredViewAsType(source, R.id.goods_no_tv, "field 'goodsNoTv'", TextView.class);
    target.goodsLabelTv = Utils.findRequiredViewAsType(source, R.id.goods_label_tv, "field 'goodsLabelTv'", TextView.class);
    target.goodsTypeTv = Utils.findRequiredViewAsType(source, R.id.goods_type_tv, "field 'goodsTypeTv'", TextView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.settlePriceTypeTv = Utils.findRequiredViewAsType(source, R.id.settle_price_type_tv, "field 'settlePriceTypeTv'", TextView.class);
    target.goodsWeightTv = Utils.findRequiredViewAsType(source, R.id.goods_weight_tv, "field 'goodsWeightTv'", TextView.class);
    target.deliveryTimeTv = Utils.findRequiredViewAsType(source, R.id.delivery_time_tv, "field 'deliveryTimeTv'", TextView.class);
    target.startingAddressTv = Utils.findRequiredViewAsType(source, R.id.starting_address_tv, "field 'startingAddressTv'", TextView.class);
    target.startingAddressAbbreviationTv = Utils.findRequiredViewAsType(source, R.id.starting_address_abbreviation_tv, "field 'startingAddressAbbreviationTv'", TextView.class);
    target.terminalAddressTv = Utils.findRequiredViewAsType(source, R.id.terminal_address_tv, "field 'terminalAddressTv'", TextView.class);
    target.terminalAddressAbbreviationTv = Utils.findRequiredViewAsType(source, R.id.terminal_address_abbreviation_tv, "field 'terminalAddressAbbreviationTv'", TextView.class);
    target.permissibleLossTv = Utils.findRequiredViewAsType(source, R.id.permissible_loss_tv, "field 'permissibleLossTv'", TextView.class);
    target.permissibleLossLl = Utils.findRequiredViewAsType(source, R.id.permissible_loss_ll, "field 'permissibleLossLl'", LinearLayout.class);
    target.goodsLoseIncludeFreight = Utils.findRequiredViewAsType(source, R.id.goods_lose_include_freight_tv, "field 'goodsLoseIncludeFreight'", TextView.class);
    target.priceTitleTasTv = Utils.findRequiredViewAsType(source, R.id.price_title_tax_tv, "field 'priceTitleTasTv'", TextView.class);
    target.priceTitleTv = Utils.findRequiredViewAsType(source, R.id.price_title_tv, "field 'priceTitleTv'", TextView.class);
    target.goodsPriceTaxTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tax_tv, "field 'goodsPriceTaxTv'", TextView.class);
    target.goodsPriceLl = Utils.findRequiredViewAsType(source, R.id.goods_price_ll, "field 'goodsPriceLl'", LinearLayout.class);
    target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'goodsPriceTv'", TextView.class);
    target.advanceChargeTv = Utils.findRequiredViewAsType(source, R.id.advance_charge_tv, "field 'advanceChargeTv'", TextView.class);
    target.goodsRealPriceLl = Utils.findRequiredViewAsType(source, R.id.goods_real_price_ll, "field 'goodsRealPriceLl'", LinearLayout.class);
    target.goodsRealPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_real_price_tv, "field 'goodsRealPriceTv'", TextView.class);
    target.goodsDepositPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_deposit_price_tv, "field 'goodsDepositPriceTv'", TextView.class);
    target.goodsLoadTimeLimitTv = Utils.findRequiredViewAsType(source, R.id.goods_load_time_limit_tv, "field 'goodsLoadTimeLimitTv'", TextView.class);
    target.timeLimitTv = Utils.findRequiredViewAsType(source, R.id.time_limit_tv, "field 'timeLimitTv'", TextView.class);
    target.overtimePaymentTv = Utils.findRequiredViewAsType(source, R.id.overtime_payment_tv, "field 'overtimePaymentTv'", TextView.class);
    target.isInvoiceTv = Utils.findRequiredViewAsType(source, R.id.is_invoice_tv, "field 'isInvoiceTv'", TextView.class);
    target.vehicleTypeTv = Utils.findRequiredViewAsType(source, R.id.vehicle_type_tv, "field 'vehicleTypeTv'", TextView.class);
    target.vehicleLengthTv = Utils.findRequiredViewAsType(source, R.id.vehicle_length_tv, "field 'vehicleLengthTv'", TextView.class);
    target.consignorCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.consignor_company_name_tv, "field 'consignorCompanyNameTv'", TextView.class);
    target.consignorContactNameTv = Utils.findRequiredViewAsType(source, R.id.consignor_contact_name_tv, "field 'consignorContactNameTv'", TextView.class);
    target.consignorContactPhoneTv = Utils.findRequiredViewAsType(source, R.id.consignor_contact_phone_tv, "field 'consignorContactPhoneTv'", TextView.class);
    target.consignorRemarkTv = Utils.findRequiredViewAsType(source, R.id.consignor_remark_tv, "field 'consignorRemarkTv'", TextView.class);
    target.driverNameTv = Utils.findRequiredViewAsType(source, R.id.driver_name_tv, "field 'driverNameTv'", TextView.class);
    target.driverPhoneTv = Utils.findRequiredViewAsType(source, R.id.driver_phone_tv, "field 'driverPhoneTv'", TextView.class);
    target.driverCreditLl = Utils.findRequiredViewAsType(source, R.id.driver_credit_ll, "field 'driverCreditLl'", LinearLayout.class);
    target.driverBillLl = Utils.findRequiredViewAsType(source, R.id.driver_bill_ll, "field 'driverBillLl'", LinearLayout.class);
    target.driverOriginalGoodsBillLl = Utils.findRequiredViewAsType(source, R.id.driver_original_goods_bill_ll, "field 'driverOriginalGoodsBillLl'", LinearLayout.class);
    target.driverOriginalGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.driver_original_goods_num_tv, "field 'driverOriginalGoodsNumTv'", TextView.class);
    // The three bill grids later in this run are looked up as GridViewInScrollView, so the layout
    // must declare that class or a subclass of it at these ids.
    target.driverOriginalGoodsBillGv = Utils.findRequiredViewAsType(source, R.id.driver_original_goods_bill_gv, "field 'driverOriginalGoodsBillGv'", GridViewInScrollView.class);
    target.driverOverGoodsBillLl = Utils.findRequiredViewAsType(source, R.id.driver_over_goods_bill_ll, "field 'driverOverGoodsBillLl'", LinearLayout.class);
    target.driverOverGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.driver_over_goods_num_tv, "field 'driverOverGoodsNumTv'", TextView.class);
    target.driverOverGoodsBillGv = Utils.findRequiredViewAsType(source, R.id.driver_over_goods_bill_gv, "field 'driverOverGoodsBillGv'", GridViewInScrollView.class);
    target.receiverBillLl = Utils.findRequiredViewAsType(source, R.id.receiver_bill_ll, "field 'receiverBillLl'", LinearLayout.class);
    target.receiverOriginalGoodsBillLl = Utils.findRequiredViewAsType(source, R.id.receiver_original_goods_bill_ll, "field 'receiverOriginalGoodsBillLl'", LinearLayout.class);
    target.receiverOriginalGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.receiver_original_goods_num_tv, "field 'receiverOriginalGoodsNumTv'", TextView.class);
    target.receiverOriginalGoodsBillGv = Utils.findRequiredViewAsType(source, R.id.receiver_original_goods_bill_gv, "field 'receiverOriginalGoodsBillGv'", GridViewInScrollView.class);
    target.receiverOverGoodsBillLl = Utils.findRequiredViewAsType(source, R.id.receiver_over_goods_bill_ll, "field 'receiverOverGoodsBillLl'", LinearLayout.class);
    target.receiverOverGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.receiver_over_goods_num_tv, "field 'receiverOverGoodsNumTv'", TextView.class);
    target.receiverOverGoodsBillGv = Utils.findRequiredViewAsType(source, R.id.receiver_over_goods_bill_gv, "field 'receiverOverGoodsBillGv'", GridViewInScrollView.class);
    target.orderPriceLl = Utils.findRequiredViewAsType(source, R.id.order_price_ll, "field 'orderPriceLl'", LinearLayout.class);
    target.overtimeDaysTv = Utils.findRequiredViewAsType(source, R.id.overtime_days_tv, "field 'overtimeDaysTv'", TextView.class);
    target.deductionPriceLl = Utils.findRequiredViewAsType(source, R.id.deduction_price_ll, "field 'deductionPriceLl'", LinearLayout.class);
    // Typed as CheckBox; if the layout places a plain TextView at this id, the cast check fails
    // here and binding stops.
    target.deductionPriceCb = Utils.findRequiredViewAsType(source, R.id.deduction_price_cb, "field 'deductionPriceCb'", CheckBox.class);
    target.deductionPriceTv = Utils.findRequiredViewAsType(source, R.id.deduction_price_tv, "field 'deductionPriceTv'", TextView.class);
    target.losePaymentTv = Utils.findRequiredViewAsType(source, R.id.lose_payment_tv, "field 'losePaymentTv'", TextView.class);
    target.incidentalMoneyLl = Utils.findRequiredViewAsType(source, R.id.incidental_money_ll, "field 'incidentalMoneyLl'", LinearLayout.class);
    target.incidentalMoneyTv = Utils.findRequiredViewAsType(source, R.id.incidental_money_tv, "field 'incidentalMoneyTv'", TextView.class);
    target.actualPriceHaveChangeLl = Utils.findRequiredViewAsType(source, R.id.actual_price_have_change_ll, "field 'actualPriceHaveChangeLl'", LinearLayout.class);
    target.actualPriceHaveChangeTv = Utils.findRequiredViewAsType(source, R.id.actual_price_have_change_tv, "field 'actualPriceHaveChangeTv'", TextView.class);
    target.actualPriceLl = Utils.findRequiredViewAsType(source, R.id.actual_price_ll, "field 'actualPriceLl'", LinearLayout.class);
    target.actualPriceTv = Utils.findRequiredViewAsType(source, R.id.actual_price_tv, "field 'actualPriceTv'", TextView.class);
    target.actualPriceChangeTypeTv = Utils.findRequiredViewAsType(source, R.id.actual_price_change_type_tv, "field 'actualPriceChangeTypeTv'", TextView.class);
    target.orderPriceTaxLl = Utils.findRequiredViewAsType(source, R.id.order_price_tax_ll, "field 'orderPriceTaxLl'", LinearLayout.class);
    target.overtimeDaysTaxTv = Utils.findRequiredViewAsType(source, R.id.overtime_days_tax_tv, "field 'overtimeDaysTaxTv'", TextView.class);
    target.deductionPriceTaxLl = Utils.findRequiredViewAsType(source, R.id.deduction_price_tax_ll, "field 'deductionPriceTaxLl'", LinearLayout.class);
    // The tax-side counterpart of deductionPriceCb; it is a separate CheckBox instance, and
    // nothing in this class links the two.
    target.deductionPriceTaxCb = Utils.findRequiredViewAsType(source, R.id.deduction_price_tax_cb, "field 'deductionPriceTaxCb'", CheckBox.class);
    target.deductionPriceTaxTv = Utils.findRequiredViewAsType(source, R.id.deduction_price_tax_tv, "field 'deductionPriceTaxTv'", TextView.class);
    target.losePaymentTaxLl = Utils.findRequiredViewAsType(source, R.id.lose_payment_tax_ll, "field 'losePaymentTaxLl'", LinearLayout.class);
    target.losePaymentTaxTv = Utils.findRequiredViewAsType(source, R.id.lose_payment_tax_tv, "field 'losePaymentTaxTv'", TextView.class);
    target.incidentalMoneyTaxLl = Utils.findRequiredViewAsType(source, R.id.incidental_money_tax_ll, "field 'incidentalMoneyTaxLl'", LinearLayout.class);
    target.incidentalMoneyTaxTv = Utils.findRequiredViewAsType(source, R.id.incidental_money_tax_tv, "field 'incidentalMoneyTaxTv'", TextView.class);
    target.actualPriceHaveChangeTaxLl = Utils.findRequiredViewAsType(source, R.id.actual_price_have_change_tax_ll, "field 'actualPriceHaveChangeTaxLl'", LinearLayout.class);
    target.actualPriceHaveChangeTaxTv = Utils.findRequiredViewAsType(source, R.id.actual_price_have_change_tax_tv, "field 'actualPriceHaveChangeTaxTv'", TextView.class);
    target.actualPriceTaxLl = Utils.findRequiredViewAsType(source, R.id.actual_price_tax_ll, "field 'actualPriceTaxLl'", LinearLayout.class);
    target.actualPriceTaxTv = Utils.findRequiredViewAsType(source, R.id.actual_price_tax_tv, "field 'actualPriceTaxTv'", TextView.class);
    target.actualPriceChangeTypeTaxTv = Utils.findRequiredViewAsType(source, R.id.actual_price_change_type_tax_tv, "field 'actualPriceChangeTypeTaxTv'", TextView.class);
    target.orderIncidentalRemarkTv = Utils.findRequiredViewAsType(source, R.id.order_incidentalRemark_tv, "field 'orderIncidentalRemarkTv'", TextView.class);
    // The lookup and the cast are split so the raw View can be stored for unbind; the message
    // names both the field and the handler method, so a missing id points to both.
    View view = Utils.findRequiredView(source, R.id.order_remark_et, "field 'orderRemarkEt' and method 'afterOrderNoTextChanged'");
    target.orderRemarkEt = Utils.castView(view, R.id.order_remark_et, "field 'orderRemarkEt'", EditText.class);
    orderRemarkEtView = view;
    // Only afterTextChanged forwards anything; the other two callbacks are left empty, so the
    // activity sees each change only after the text has been updated.
    orderRemarkTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs on every change to the remark text, including text set from code through setText.
        // If the handler edits s, Android calls the watchers again, so the handler must avoid
        // edits that set off endless recursion.
        target.afterOrderNoTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(orderRemarkTextWatcher);
    // The action views from here on (cancel, evaluate, upload, delete, pay, audit) get only field
    // assignments; no listener is attached to them in this class.
    target.originateCancelTv = Utils.findRequiredViewAsType(source, R.id.originate_cancel_tv, "field 'originateCancelTv'", TextView.class);
    target.evaluationTv = Utils.findRequiredViewAsType(source, R.id.evaluation_tv, "field 'evaluationTv'", TextView.class);
    target.admitCancelTv = Utils.findRequiredViewAsType(source, R.id.admit_cancel_tv, "field 'admitCancelTv'", TextView.class);
    target.uploadBillTv = Utils.findRequiredViewAsType(source, R.id.upload_bill_tv, "field 'uploadBillTv'", TextView.class);
    target.deleteOrderTv = Utils.findRequiredViewAsType(source, R.id.delete_order_tv, "field 'deleteOrderTv'", TextView.class);
    target.payTailMoneyOrderTv = Utils.findRequiredViewAsType(source, R.id.pay_tail_money_order_tv, "field 'payTailMoneyOrderTv'", TextView.class);
    target.auditRefuseTv = Utils.findRequiredViewAsType(source, R.id.audit_refuse_tv, "field 'auditRefuseTv'", TextView.class);
    target.auditAdmitTv = Utils.findRequiredViewAsType(source, R.id.audit_admit_tv, "field 'auditAdmitTv'", TextView.class);
    target.auditLl = Utils.findRequiredViewAsType(source, R.id.audit_ll, "field 'auditLl'", LinearLayout.class);
    // Shows counts and stars for the driver; like the other plain fields, it is only assigned here
    // and nulled in unbind.
    target.driverHistoryOrderCountTv = Utils.findRequiredViewAsType(source, R.id.driver_history_order_count_tv, "field 'driverHistoryOrderCountTv'", TextView.class);
    target.driverOrderCancleCountTv = Utils.findRequiredViewAsType(source, R.id.driver_order_cancle_count_tv, "field 'driverOrderCancleCountTv'", TextView.class);
    target.driverStarsLl = Utils.findRequiredViewAsType(source, R.id.driver_stars_ll, "field 'driverStarsLl'", LinearLayout.class);
    // Reuses the local view variable; goodsCarInfo1IvView has to be set before that variable is
    // overwritten at the next lookup.
    view = Utils.findRequiredView(source, R.id.goods_car_info1_iv, "field 'goodsCarInfo1Iv' and method 'clickGoodsCarInfo1'");
    target.goodsCarInfo1Iv = Utils.castView(view, R.id.goods_car_info1_iv, "field 'goodsCarInfo1Iv'", ImageView.class);
    goodsCarInfo1IvView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before it has re-enabled
    // itself, so a quick double tap does not call clickGoodsCarInfo1 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, which is the same object stored in
        // target.goodsCarInfo1Iv and goodsCarInfo1IvView.
        target.clickGoodsCarInfo1(p0);
      }
    });
    // Follows the same steps as the first image view: look up, cast, keep the raw view, then
    // attach a debounced click that calls clickGoodsCarInfo2.
    view = Utils.findRequiredView(source, R.id.goods_car_info2_iv, "field 'goodsCarInfo2Iv' and method 'clickGoodsCarInfo2'");
    target.goodsCarInfo2Iv = Utils.castView(view, R.id.goods_car_info2_iv, "field 'goodsCarInfo2Iv'", ImageView.class);
    goodsCarInfo2IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoodsCarInfo2(p0);
      }
    });
    // The two containers get no listener, so unlike the image views inside them, no extra
    // reference is kept for unbind.
    target.goodsCarInfo1LL = Utils.findRequiredViewAsType(source, R.id.goods_car_info1_ll, "field 'goodsCarInfo1LL'", LinearLayout.class);
    target.goodsCarInfo2LL = Utils.findRequiredViewAsType(source, R.id.goods_car_info2_ll, "field 'goodsCarInfo2LL'", LinearLayout.class);
  }

  /**
   * Must run after the activity is done touching its bound fields; afterwards those fields are
   * null, and code that dereferences them throws NullPointerException.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the clearing below still works after this.target has been
    // set to null.
    OrderDetailActivity target = this.target;
    // Rejects a second unbind, because the stored views and listeners would already be null and
    // the steps below would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Each assignment below matches one lookup in the constructor. A field added there without a
    // matching null here keeps its view reachable after unbind.
    target.mTitle = null;
    target.statusTv = null;
    target.createTimeTv = null;
    target.start_time_ll = null;
    target.start_time_tv = null;
    target.invoice_status_tv = null;
    target.orderNoTv = null;
    target.order_account_tv = null;
    target.driverPathLl = null;
    target.abnormalInfoLl = null;
    target.goodsNoTv = null;
    target.goodsLabelTv = null;
    target.goodsTypeTv = null;
    target.goodsNameTv = null;
    target.settlePriceTypeTv = null;
    target.goodsWeightTv = null;
    target.deliveryTimeTv = null;
    target.startingAddressTv = null;
    target.startingAddressAbbreviationTv = null;
    target.terminalAddressTv = null;
    target.terminalAddressAbbreviationTv = null;
    target.permissibleLossTv = null;
    target.permissibleLossLl = null;
    target.goodsLoseIncludeFreight = null;
    target.priceTitleTasTv = null;
    target.priceTitleTv = null;
    target.goodsPriceTaxTv = null;
    target.goodsPriceLl = null;
    target.goodsPriceTv = null;
    target.advanceChargeTv = null;
    target.goodsRealPriceLl = null;
    target.goodsRealPriceTv = null;
    target.goodsDepositPriceTv = null;
    target.goodsLoadTimeLimitTv = null;
    target.timeLimitTv = null;
    target.overtimePaymentTv = null;
    target.isInvoiceTv = null;
    target.vehicleTypeTv = null;
    target.vehicleLengthTv = null;
    target.consignorCompanyNameTv = null;
    target.consignorContactNameTv = null;
    target.consignorContactPhoneTv = null;
    target.consignorRemarkTv = null;
    target.driverNameTv = null;
    target.driverPhoneTv = null;
    target.driverCreditLl = null;
    target.driverBillLl = null;
    target.driverOriginalGoodsBillLl = null;
    target.driverOriginalGoodsNumTv = null;
    // The grid fields are nulled in the same way as the others; the grid views themselves are left
    // untouched, and any adapters they hold stay as they are.
    target.driverOriginalGoodsBillGv = null;
    target.driverOverGoodsBillLl = null;
    target.driverOverGoodsNumTv = null;
    target.driverOverGoodsBillGv = null;
    target.receiverBillLl = null;
    target.receiverOriginalGoodsBillLl = null;
    target.receiverOriginalGoodsNumTv = null;
    target.receiverOriginalGoodsBillGv = null;
    target.receiverOverGoodsBillLl = null;
    target.receiverOverGoodsNumTv = null;
    target.receiverOverGoodsBillGv = null;
    target.orderPriceLl = null;
    target.overtimeDaysTv = null;
    target.deductionPriceLl = null;
    target.deductionPriceCb = null;
    target.deductionPriceTv = null;
    target.losePaymentTv = null;
    target.incidentalMoneyLl = null;
    target.incidentalMoneyTv = null;
    target.actualPriceHaveChangeLl = null;
    target.actualPriceHaveChangeTv = null;
    target.actualPriceLl = null;
    target.actualPriceTv = null;
    target.actualPriceChangeTypeTv = null;
    target.orderPriceTaxLl = null;
    target.overtimeDaysTaxTv = null;
    target.deductionPriceTaxLl = null;
    target.deductionPriceTaxCb = null;
    target.deductionPriceTaxTv = null;
    target.losePaymentTaxLl = null;
    target.losePaymentTaxTv = null;
    target.incidentalMoneyTaxLl = null;
    target.incidentalMoneyTaxTv = null;
    target.actualPriceHaveChangeTaxLl = null;
    target.actualPriceHaveChangeTaxTv = null;
    target.actualPriceTaxLl = null;
    target.actualPriceTaxTv = null;
    target.actualPriceChangeTypeTaxTv = null;
    target.orderIncidentalRemarkTv = null;
    // The watcher is still attached at this point; it is removed further down through
    // orderRemarkEtView, which is why that separate reference exists.
    target.orderRemarkEt = null;
    target.originateCancelTv = null;
    target.evaluationTv = null;
    target.admitCancelTv = null;
    target.uploadBillTv = null;
    target.deleteOrderTv = null;
    target.payTailMoneyOrderTv = null;
    target.auditRefuseTv = null;
    target.auditAdmitTv = null;
    target.auditLl = null;
    target.driverHistoryOrderCountTv = null;
    target.driverOrderCancleCountTv = null;
    target.driverStarsLl = null;
    // Nulls only the activity's fields; the click listeners stay on these image views until
    // goodsCarInfo1IvView and goodsCarInfo2IvView are cleared below.
    target.goodsCarInfo1Iv = null;
    target.goodsCarInfo2Iv = null;
    target.goodsCarInfo1LL = null;
    target.goodsCarInfo2LL = null;

    ((TextView) orderRemarkEtView).removeTextChangedListener(orderRemarkTextWatcher);
    // Dropped after removal so this object no longer holds the watcher, whose anonymous class
    // captures the activity.
    orderRemarkTextWatcher = null;
    // Released only after the watcher has been removed; nulling it first would leave nothing to
    // call removeTextChangedListener on.
    orderRemarkEtView = null;
    // Removing the listener breaks the path from the view to the anonymous listener, which
    // captures both the activity and this binding.
    goodsCarInfo1IvView.setOnClickListener(null);
    // Released after its listener is cleared, and in the same order as for the remark input.
    goodsCarInfo1IvView = null;
    // The same release steps for the second image view: clear its debounced listener so the view
    // no longer references the activity.
    goodsCarInfo2IvView.setOnClickListener(null);
    // After this line the binding holds no views, listeners or activity, and any further unbind
    // call throws at the target check.
    goodsCarInfo2IvView = null;
  }
}
