/*
 * Connects BankCardAddActivity to its layout. It stores the bank-name row, the text inputs and the
 * send-code text in the activity's fields. Taps on the bank-name row, the send-code text and the
 * bind button go to chooseCompanyBank, sendAuthCode and addBankCard. The three clicked views are
 * also kept here, so unbind can remove their listeners after clearing the activity's fields.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class BankCardAddActivity_ViewBinding implements Unbinder {
  private BankCardAddActivity target;

  /**
   * Kept only so unbind can detach the click listeners; btnBindingView has no matching field in
   * the activity.
   */
  private View bankNameView;
  private View sendAuthCodeView;
  private View btnBindingView;

  public BankCardAddActivity_ViewBinding(BankCardAddActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardAddActivity_ViewBinding(final BankCardAddActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is missing or the view is
    // not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_bank_name, "field 'rl_bank_name' and method 'chooseCompanyBank'");
    target.rl_bank_name = Utils.castView(view, R.id.rl_bank_name, "field 'rl_bank_name'", RelativeLayout.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCompanyBank(p0);
      }
    });
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.et_bank_address = Utils.findRequiredViewAsType(source, R.id.et_bank_address, "field 'et_bank_address'", EditText.class);
    target.et_bank_number = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'et_bank_number'", EditText.class);
    target.et_master_phone = Utils.findRequiredViewAsType(source, R.id.et_master_phone, "field 'et_master_phone'", EditText.class);
    target.et_auth_code = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'et_auth_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_authCode, "field 'tv_send_authCode' and method 'sendAuthCode'");
    target.tv_send_authCode = Utils.castView(view, R.id.tv_send_authCode, "field 'tv_send_authCode'", TextView.class);
    sendAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendAuthCode(p0);
      }
    });
    // Only the click is bound for the bind button. Debouncing drops a repeat click that arrives
    // before the main thread re-enables it, so a quick double tap calls addBankCard once.
    view = Utils.findRequiredView(source, R.id.btn_binding, "method 'addBankCard'");
    btnBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBankCard(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardAddActivity target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bank_name = null;
    target.tv_bank_name = null;
    target.et_bank_address = null;
    target.et_bank_number = null;
    target.et_master_phone = null;
    target.et_auth_code = null;
    target.tv_send_authCode = null;

    // Removing the listeners drops each anonymous listener's reference to the activity, so views
    // kept alive elsewhere do not hold it.
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    sendAuthCodeView.setOnClickListener(null);
    sendAuthCodeView = null;
    btnBindingView.setOnClickListener(null);
    btnBindingView = null;
  }
}
