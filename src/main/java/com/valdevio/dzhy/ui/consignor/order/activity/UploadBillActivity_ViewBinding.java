/*
 * Connects an UploadBillActivity's fields and handler methods to the views of its layout, and
 * undoes that link on unbind. The constructor looks up each required view by id under a root view,
 * casts it to the declared type and stores it on the activity. Three edit texts get text watchers
 * that forward only the after-change callback, and four views get debouncing click listeners that
 * call activity methods. Every view with a listener is also kept in this binding so that unbind
 * can detach the listener. Unbind works once: it clears the target reference and the activity's
 * view fields, and a second call throws.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.GridViewInScrollView;
import com.valdevio.dzhy.R;

public class UploadBillActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; unbind uses null here to mean the bindings
   * are already cleared.
   */
  private UploadBillActivity target;

  /**
   * These views and watchers are kept only so unbind can remove the exact listener instances it
   * added, since removing a text watcher needs the same object that was added.
   */
  private View originalGoodsNumView;
  private TextWatcher originalGoodsNumTextWatcher;
  private View overGoodsNumView;
  private TextWatcher overGoodsNumTextWatcher;
  private View incidentalMoneyView;
  private TextWatcher incidentalMoneyTextWatcher;
  private View goodsCarInfo1View;
  private View goodsCarInfo2View;
  private View calculationView;
  private View confirmView;

  public UploadBillActivity_ViewBinding(UploadBillActivity target) {
    // Searches the window's decor view, so the activity's content must already be set, or the
    // first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public UploadBillActivity_ViewBinding(final UploadBillActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the error that findRequiredView throws when the id is
    // missing from the layout, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.original_goods_num_et, "field 'originalGoodsNumEt' and method 'afterOriginalGoodsNumTextChanged'");
    // castView reports a mismatch if the view found is not an EditText, instead of failing later
    // with a bare cast.
    target.originalGoodsNumEt = Utils.castView(view, R.id.original_goods_num_et, "field 'originalGoodsNumEt'", EditText.class);
    originalGoodsNumView = view;
    // The before and on-change callbacks are empty, so the activity sees only the finished
    // Editable after each edit, including edits made in code.
    originalGoodsNumTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterOriginalGoodsNumTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(originalGoodsNumTextWatcher);
    // Found and cast in one step because this grid has no listener and is not kept for unbind.
    target.originalGoodsBillGv = Utils.findRequiredViewAsType(source, R.id.original_goods_bill_gv, "field 'originalGoodsBillGv'", GridViewInScrollView.class);
    view = Utils.findRequiredView(source, R.id.over_goods_num_et, "field 'overGoodsNumEt' and method 'afterOverGoodsNumTextChanged'");
    target.overGoodsNumEt = Utils.castView(view, R.id.over_goods_num_et, "field 'overGoodsNumEt'", EditText.class);
    overGoodsNumView = view;
    overGoodsNumTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterOverGoodsNumTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(overGoodsNumTextWatcher);
    target.overGoodsBillGv = Utils.findRequiredViewAsType(source, R.id.over_goods_bill_gv, "field 'overGoodsBillGv'", GridViewInScrollView.class);
    // Same pattern as the two quantity fields, but the handler here is monitorIncidentalText.
    view = Utils.findRequiredView(source, R.id.incidental_money_et, "field 'incidentalMoneyEt' and method 'monitorIncidentalText'");
    target.incidentalMoneyEt = Utils.castView(view, R.id.incidental_money_et, "field 'incidentalMoneyEt'", EditText.class);
    incidentalMoneyView = view;
    incidentalMoneyTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.monitorIncidentalText(s);
      }
    };
    ((TextView) view).addTextChangedListener(incidentalMoneyTextWatcher);
    target.incidentalRemarkEt = Utils.findRequiredViewAsType(source, R.id.incidental_remark_et, "field 'incidentalRemarkEt'", EditText.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    target.poundNoEt = Utils.findRequiredViewAsType(source, R.id.pound_no_et, "field 'poundNoEt'", EditText.class);
    // This image view is both assigned to a field and given a click listener, so it is looked up
    // with findRequiredView and cast separately.
    view = Utils.findRequiredView(source, R.id.goods_car_info1_iv, "field 'goodsCarInfo1Iv' and method 'clickGoodsCarInfo1'");
    target.goodsCarInfo1Iv = Utils.castView(view, R.id.goods_car_info1_iv, "field 'goodsCarInfo1Iv'", ImageView.class);
    goodsCarInfo1View = view;
    // The debouncing listener drops a click that arrives before it has re-enabled itself after the
    // previous one, so a fast double tap reaches clickGoodsCarInfo1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoodsCarInfo1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_car_info2_iv, "field 'goodsCarInfo2Iv' and method 'clickGoodsCarInfo2'");
    target.goodsCarInfo2Iv = Utils.castView(view, R.id.goods_car_info2_iv, "field 'goodsCarInfo2Iv'", ImageView.class);
    goodsCarInfo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoodsCarInfo2(p0);
      }
    });
    // The two LinearLayouts and the TextViews below only receive values from the activity, so they
    // get no listeners.
    target.goodsCarInfo1LL = Utils.findRequiredViewAsType(source, R.id.goods_car_info1_ll, "field 'goodsCarInfo1LL'", LinearLayout.class);
    target.goodsCarInfo2LL = Utils.findRequiredViewAsType(source, R.id.goods_car_info2_ll, "field 'goodsCarInfo2LL'", LinearLayout.class);
    target.losePaymentTv = Utils.findRequiredViewAsType(source, R.id.lose_payment_tv, "field 'losePaymentTv'", TextView.class);
    target.actualPriceHaveChangeTv = Utils.findRequiredViewAsType(source, R.id.actual_price_have_change_tv, "field 'actualPriceHaveChangeTv'", TextView.class);
    target.overTimeDaysTv = Utils.findRequiredViewAsType(source, R.id.overtime_days_tv, "field 'overTimeDaysTv'", TextView.class);
    target.deductionPriceTv = Utils.findRequiredViewAsType(source, R.id.deduction_price_tv, "field 'deductionPriceTv'", TextView.class);
    target.incidentalMoneyTv = Utils.findRequiredViewAsType(source, R.id.incidental_money_tv, "field 'incidentalMoneyTv'", TextView.class);
    target.actualPriceTv = Utils.findRequiredViewAsType(source, R.id.actual_price_tv, "field 'actualPriceTv'", TextView.class);
    target.losePaymentTaxTv = Utils.findRequiredViewAsType(source, R.id.lose_payment_tax_tv, "field 'losePaymentTaxTv'", TextView.class);
    target.actualPriceHaveChangeTaxTv = Utils.findRequiredViewAsType(source, R.id.actual_price_have_change_tax_tv, "field 'actualPriceHaveChangeTaxTv'", TextView.class);
    target.overTimeDaysTaxTv = Utils.findRequiredViewAsType(source, R.id.overtime_days_tax_tv, "field 'overTimeDaysTaxTv'", TextView.class);
    target.deductionPriceTaxTv = Utils.findRequiredViewAsType(source, R.id.deduction_price_tax_tv, "field 'deductionPriceTaxTv'", TextView.class);
    target.incidentalMoneyTaxTv = Utils.findRequiredViewAsType(source, R.id.incidental_money_tax_tv, "field 'incidentalMoneyTaxTv'", TextView.class);
    target.actualPriceTaxTv = Utils.findRequiredViewAsType(source, R.id.actual_price_tax_tv, "field 'actualPriceTaxTv'", TextView.class);
    // The calculate and confirm buttons are bound only to methods; no activity field holds them,
    // but this binding keeps them for unbind.
    view = Utils.findRequiredView(source, R.id.calculation_bt, "method 'calculation'");
    calculationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calculation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_bt, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadBillActivity target = this.target;
    // Guards against a second unbind; the target is then already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the rest makes any later unbind fail at the check above.
    this.target = null;

    // Nulling the activity's fields lets the old views be collected and makes any use after unbind
    // fail as a null access instead of touching detached views.
    target.originalGoodsNumEt = null;
    target.originalGoodsBillGv = null;
    target.overGoodsNumEt = null;
    target.overGoodsBillGv = null;
    target.incidentalMoneyEt = null;
    target.incidentalRemarkEt = null;
    target.remarkEt = null;
    target.poundNoEt = null;
    target.goodsCarInfo1Iv = null;
    target.goodsCarInfo2Iv = null;
    target.goodsCarInfo1LL = null;
    target.goodsCarInfo2LL = null;
    target.losePaymentTv = null;
    target.actualPriceHaveChangeTv = null;
    target.overTimeDaysTv = null;
    target.deductionPriceTv = null;
    target.incidentalMoneyTv = null;
    target.actualPriceTv = null;
    target.losePaymentTaxTv = null;
    target.actualPriceHaveChangeTaxTv = null;
    target.overTimeDaysTaxTv = null;
    target.deductionPriceTaxTv = null;
    target.incidentalMoneyTaxTv = null;
    target.actualPriceTaxTv = null;

    ((TextView) originalGoodsNumView).removeTextChangedListener(originalGoodsNumTextWatcher);
    // The watcher is dropped only after it has been removed from its view, since removal needs
    // this same instance.
    originalGoodsNumTextWatcher = null;
    originalGoodsNumView = null;
    ((TextView) overGoodsNumView).removeTextChangedListener(overGoodsNumTextWatcher);
    overGoodsNumTextWatcher = null;
    overGoodsNumView = null;
    ((TextView) incidentalMoneyView).removeTextChangedListener(incidentalMoneyTextWatcher);
    incidentalMoneyTextWatcher = null;
    incidentalMoneyView = null;
    // Clearing click listeners stops the views from calling back into an activity that has been
    // unbound.
    goodsCarInfo1View.setOnClickListener(null);
    goodsCarInfo1View = null;
    goodsCarInfo2View.setOnClickListener(null);
    goodsCarInfo2View = null;
    calculationView.setOnClickListener(null);
    calculationView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
