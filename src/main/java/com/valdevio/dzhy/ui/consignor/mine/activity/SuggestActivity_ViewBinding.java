/*
 * Binds the two text fields of SuggestActivity and routes taps on the confirm button to confirm.
 * The button is kept only in this binding, so unbind can remove its listener. Unbinding twice
 * throws.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.valdevio.dzhy.R;

public class SuggestActivity_ViewBinding implements Unbinder {
  private SuggestActivity target;

  private View view7f090130;

  public SuggestActivity_ViewBinding(SuggestActivity target) {
    // Starts from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
    this.target = target;

    View view;
    target.et_suggest = Utils.findRequiredViewAsType(source, R.id.et_suggest, "field 'et_suggest'", MaterialEditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // The button has no field on the activity, which is why the description names only the method.
    view = Utils.findRequiredView(source, R.id.confirm_bt, "method 'confirm'");
    view7f090130 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call confirm
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuggestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_suggest = null;
    target.et_phone = null;

    // Removing the listener stops the button from calling back into the released activity.
    view7f090130.setOnClickListener(null);
    view7f090130 = null;
  }
}
