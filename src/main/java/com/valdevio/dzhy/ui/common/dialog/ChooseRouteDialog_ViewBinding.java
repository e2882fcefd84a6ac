/*
 * Binds the confirm text, route wheel and content layout from the dialog's view into
 * ChooseRouteDialog and forwards confirm clicks to its confirm method. unbind releases them and
 * may run only once.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.valdevio.dzhy.R;

public class ChooseRouteDialog_ViewBinding implements Unbinder {
  private ChooseRouteDialog target;

  /**
   * Held so unbind can detach the click listener independently of target.confirmTv.
   */
  private View view2131296569;

  public ChooseRouteDialog_ViewBinding(final ChooseRouteDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'confirm'");
    // The same view serves as the confirmTv field and the click source, so it is looked up once
    // and then cast to TextView, which fails if the layout uses another type.
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view2131296569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
    target.wheel_route = Utils.findRequiredViewAsType(source, R.id.wheel_route, "field 'wheel_route'", WheelPicker.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseRouteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmTv = null;
    target.wheel_route = null;
    target.contentLl = null;

    view2131296569.setOnClickListener(null);
    view2131296569 = null;
  }
}
