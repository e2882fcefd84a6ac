/*
 * Connects LosePaymentTaxActivity's four view fields, its after-text-changed handler and its
 * confirm click handler to views under a root view, and unbind reverses each of these. The text
 * field and the button are also kept here, so that the watcher and the listener can be detached
 * after the activity's fields have been set to null.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;

public class LosePaymentTaxActivity_ViewBinding implements Unbinder {
  private LosePaymentTaxActivity target;

  private View losePaymentTaxEtView;
  private TextWatcher losePaymentTaxEtTextWatcher;
  private View confirmBtView;

  public LosePaymentTaxActivity_ViewBinding(LosePaymentTaxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LosePaymentTaxActivity_ViewBinding(final LosePaymentTaxActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.lose_payment_tax_et, "field 'lose_payment_tax_et' and method 'monitorIncidentalText'");
    target.lose_payment_tax_et = Utils.castView(view, R.id.lose_payment_tax_et, "field 'lose_payment_tax_et'", EditText.class);
    losePaymentTaxEtView = view;
    // Only afterTextChanged forwards to the activity. The watcher instance is kept in a field
    // because removing it later needs the same object that was added.
    losePaymentTaxEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.monitorIncidentalText(p0);
      }
    };
    ((TextView) view).addTextChangedListener(losePaymentTaxEtTextWatcher);
    target.lose_payment_tax_unit_tv = Utils.findRequiredViewAsType(source, R.id.lose_payment_tax_unit_tv, "field 'lose_payment_tax_unit_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_bt, "field 'confirmBt' and method 'confirm'");
    target.confirmBt = Utils.castView(view, R.id.confirm_bt, "field 'confirmBt'", Button.class);
    confirmBtView = view;
    // The debounced click means a quick double tap on confirm runs the check and setResult only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LosePaymentTaxActivity target = this.target;
    // Guards against a second unbind, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.lose_payment_tax_et = null;
    target.lose_payment_tax_unit_tv = null;
    target.confirmBt = null;

    ((TextView) losePaymentTaxEtView).removeTextChangedListener(losePaymentTaxEtTextWatcher);
    // The watcher has just been removed from the stored text field with the same instance that was
    // added, and only then are the references dropped.
    losePaymentTaxEtTextWatcher = null;
    losePaymentTaxEtView = null;
    // The button listener is cleared through the stored view, because the activity's confirmBt
    // field is already null at this point.
    confirmBtView.setOnClickListener(null);
    confirmBtView = null;
  }
}
