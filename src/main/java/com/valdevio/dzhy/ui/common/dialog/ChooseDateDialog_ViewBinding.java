/*
 * Finds the date wheel, content layout and confirm view in the dialog's view and fills the
 * matching ChooseDateDialog fields. Confirm clicks are wired to its confirm method, and unbind
 * clears everything once.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.valdevio.dzhy.R;

public class ChooseDateDialog_ViewBinding implements Unbinder {
  private ChooseDateDialog target;

  /**
   * Retained only so unbind can remove the confirm listener, since the dialog has no field for
   * this view.
   */
  private View view2131296569;

  public ChooseDateDialog_ViewBinding(final ChooseDateDialog target, View source) {
    this.target = target;

    View view;
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", WheelDatePicker.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    // The error text names just the method because this view is bound for its click, not to a
    // field.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'confirm'");
    view2131296569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseDateDialog target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;
    target.contentLl = null;

    view2131296569.setOnClickListener(null);
    view2131296569 = null;
  }
}
