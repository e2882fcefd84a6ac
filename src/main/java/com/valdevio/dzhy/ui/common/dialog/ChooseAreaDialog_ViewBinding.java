/*
 * Looks up the confirm text, three wheel pickers and the content layout inside the dialog's view
 * and stores them in a ChooseAreaDialog's fields. Confirm clicks are routed to its confirm method,
 * and unbind reverses all of this exactly once.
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

public class ChooseAreaDialog_ViewBinding implements Unbinder {
  private ChooseAreaDialog target;

  /**
   * Keeps the confirm view so unbind can detach its click listener even after the target's fields
   * are nulled.
   */
  private View view2131296569;

  public ChooseAreaDialog_ViewBinding(final ChooseAreaDialog target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is absent, and the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'confirm'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view2131296569 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one double tap
    // does not run confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
    target.provincePicker = Utils.findRequiredViewAsType(source, R.id.province_picker, "field 'provincePicker'", WheelPicker.class);
    target.cityPicker = Utils.findRequiredViewAsType(source, R.id.city_picker, "field 'cityPicker'", WheelPicker.class);
    target.areaPicker = Utils.findRequiredViewAsType(source, R.id.area_picker, "field 'areaPicker'", WheelPicker.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseAreaDialog target = this.target;
    // A second unbind fails here because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmTv = null;
    target.provincePicker = null;
    target.cityPicker = null;
    target.areaPicker = null;
    target.contentLl = null;

    view2131296569.setOnClickListener(null);
    view2131296569 = null;
  }
}
