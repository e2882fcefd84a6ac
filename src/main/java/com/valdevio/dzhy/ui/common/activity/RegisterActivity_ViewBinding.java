/*
 * Connects RegisterActivity's fields and handlers to the views in a layout. The constructor looks
 * up each id under a root view, assigns the typed view to the activity's field, and attaches
 * listeners that forward clicks or check changes to the matching activity method. Views that carry
 * a listener are also kept in this object, so unbind can detach them. unbind clears all of this
 * and may run only once.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View codeTvView;

  private View registerBtView;

  private View loginTvView;

  private View agreementRbView;

  /**
   * Uses the window's decor view as the search root. The content layout must therefore already be
   * set, as RegisterActivity does by calling setContentView before binding.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // The required-view lookup fails with an exception naming the field when the id is absent or
    // the view has the wrong type, instead of leaving the field null.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'codeTv' and method 'getCheckCode'");
    target.codeTv = Utils.castView(view, R.id.code_tv, "field 'codeTv'", TextView.class);
    codeTvView = view;
    // The debouncing listener drops clicks that arrive in quick succession, which keeps double
    // taps from sending two SMS requests or two registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCheckCode(p0);
      }
    });
    target.passwordEt1 = Utils.findRequiredViewAsType(source, R.id.password_et1, "field 'passwordEt1'", EditText.class);
    target.passwordEt2 = Utils.findRequiredViewAsType(source, R.id.password_et2, "field 'passwordEt2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_bt, "field 'registerBt' and method 'register'");
    target.registerBt = Utils.castView(view, R.id.register_bt, "field 'registerBt'", Button.class);
    registerBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'backLogin'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_rb, "field 'agreementRb' and method 'registerAgreement'");
    target.agreementRb = Utils.castView(view, R.id.agreement_rb, "field 'agreementRb'", CheckBox.class);
    // The checkbox gets a checked-change listener rather than a click listener. Setting the box in
    // code, as onActivityResult does, therefore also reaches registerAgreement.
    agreementRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.registerAgreement(p0, p1);
      }
    });
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target on the first call turns any second unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.phoneTv = null;
    target.codeEt = null;
    target.codeTv = null;
    target.passwordEt1 = null;
    target.passwordEt2 = null;
    target.registerBt = null;
    target.loginTv = null;
    target.agreementRb = null;
    target.agreementTv = null;

    // Removing listeners breaks the view-to-activity references the anonymous listeners hold
    // through target.
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    registerBtView.setOnClickListener(null);
    registerBtView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    ((CompoundButton) agreementRbView).setOnCheckedChangeListener(null);
    agreementRbView = null;
  }
}
