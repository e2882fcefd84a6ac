/*
 * Fills ForgetActivity's six view fields from a given root and wires its two click handlers,
 * getCheckCode and confirm, through debouncing listeners; unbind nulls the fields and detaches the
 * listeners.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.TextImage;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View view2131296529;

  private View view2131296560;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", EditText.class);
    // code_ti serves as both a field and a click target, so it is found once, cast to TextImage
    // for the field, and kept as the view that carries the listener.
    view = Utils.findRequiredView(source, R.id.code_ti, "field 'codeTi' and method 'getCheckCode'");
    target.codeTi = Utils.castView(view, R.id.code_ti, "field 'codeTi'", TextImage.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCheckCode(p0);
      }
    });
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    target.passwordEt1 = Utils.findRequiredViewAsType(source, R.id.password_et1, "field 'passwordEt1'", EditText.class);
    target.passwordEt2 = Utils.findRequiredViewAsType(source, R.id.password_et2, "field 'passwordEt2'", EditText.class);
    // confirm_bt has no field on the activity; it is held here only so its listener can be removed
    // in unbind.
    view = Utils.findRequiredView(source, R.id.confirm_bt, "method 'confirm'");
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target before clearing it so the fields can still be nulled; a second call finds
    // null and throws.
    ForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.phoneTv = null;
    target.codeTi = null;
    target.codeEt = null;
    target.passwordEt1 = null;
    target.passwordEt2 = null;

    // The anonymous listeners capture target, so they are removed from the views before the
    // references are dropped; otherwise the views would keep the activity reachable.
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
  }
}
