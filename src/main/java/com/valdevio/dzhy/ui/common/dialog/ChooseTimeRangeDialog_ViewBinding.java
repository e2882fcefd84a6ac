/*
 * Connects the confirm text, the four time wheels and the content layout found in the dialog's
 * view to ChooseTimeRangeDialog's fields, and forwards confirm clicks to its confirm method.
 * unbind nulls those fields and detaches the listener, and may be called only once.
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

public class ChooseTimeRangeDialog_ViewBinding implements Unbinder {
  private ChooseTimeRangeDialog target;

  /**
   * Kept because unbind must reach the confirm view to remove its listener after the target is
   * cleared.
   */
  private View view2131296569;

  public ChooseTimeRangeDialog_ViewBinding(final ChooseTimeRangeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'confirm'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view2131296569 = view;
    // Debounced, so rapid repeat taps do not invoke confirm, and through it the callback, more
    // than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
    // Each lookup throws if the id is missing or the view is not a WheelPicker.
    target.wheel_from_hour = Utils.findRequiredViewAsType(source, R.id.wheel_from_hour, "field 'wheel_from_hour'", WheelPicker.class);
    target.wheel_from_minute = Utils.findRequiredViewAsType(source, R.id.wheel_from_minute, "field 'wheel_from_minute'", WheelPicker.class);
    target.wheel_to_hour = Utils.findRequiredViewAsType(source, R.id.wheel_to_hour, "field 'wheel_to_hour'", WheelPicker.class);
    target.wheel_to_minute = Utils.findRequiredViewAsType(source, R.id.wheel_to_minute, "field 'wheel_to_minute'", WheelPicker.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseTimeRangeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second call hits the guard above.
    this.target = null;

    target.confirmTv = null;
    target.wheel_from_hour = null;
    target.wheel_from_minute = null;
    target.wheel_to_hour = null;
    target.wheel_to_minute = null;
    target.contentLl = null;

    view2131296569.setOnClickListener(null);
    view2131296569 = null;
  }
}
