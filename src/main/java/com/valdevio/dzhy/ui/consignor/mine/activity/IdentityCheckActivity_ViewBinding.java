/*
 * Writes the phone label, the code and password inputs, and the send-code text into the activity.
 * It routes clicks on the send-code text to sendAuthCode and on the next button to OnClickNext.
 * unbind detaches both listeners and clears every field.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class IdentityCheckActivity_ViewBinding implements Unbinder {
  private IdentityCheckActivity target;

  /**
   * Holds the send-code view so unbind can remove its listener; it is the same view stored in
   * tv_send_authCode.
   */
  private View view2131297706;

  private View view2131296466;

  public IdentityCheckActivity_ViewBinding(IdentityCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentityCheckActivity_ViewBinding(final IdentityCheckActivity target, View source) {
    this.target = target;

    View view;
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // The send-code text is both a field and a click target, so it is found once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send_authCode, "field 'tv_send_authCode' and method 'sendAuthCode'");
    target.tv_send_authCode = Utils.castView(view, R.id.tv_send_authCode, "field 'tv_send_authCode'", TextView.class);
    view2131297706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendAuthCode(p0);
      }
    });
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_auth_code = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'et_auth_code'", EditText.class);
    // The next button has no activity field, so this View field is its only reference in the
    // binding, and unbind needs it to clear the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'OnClickNext'");
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickNext(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityCheckActivity target = this.target;
    // A second unbind throws, since the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.tv_send_authCode = null;
    target.et_password = null;
    target.et_auth_code = null;

    view2131297706.setOnClickListener(null);
    view2131297706 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
  }
}
