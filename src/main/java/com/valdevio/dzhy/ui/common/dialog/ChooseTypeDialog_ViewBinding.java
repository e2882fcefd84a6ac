/*
 * Connects the single-level dialog's fields to views in its layout and forwards their events: a
 * grid item click goes to selectType, and a close icon click goes to cancel through a debouncing
 * listener. The constructor resolves every view as required, so a missing id fails at bind time.
 * unbind reverses all of it, and only once.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.TextImage;
import com.valdevio.dzhy.R;

public class ChooseTypeDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ChooseTypeDialog target;

  /**
   * Views are kept here so their listeners can be removed after the dialog's fields are cleared.
   */
  private View typeGvView;

  private View closeIvView;

  public ChooseTypeDialog_ViewBinding(final ChooseTypeDialog target, View source) {
    this.target = target;

    target.titleTi = Utils.findRequiredViewAsType(source, R.id.title_ti, "field 'titleTi'", TextImage.class);
    View view;
    view = Utils.findRequiredView(source, R.id.type_gv, "field 'typeGv' and method 'selectType'");
    target.typeGv = Utils.castView(view, R.id.type_gv, "field 'typeGv'", GridView.class);
    typeGvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.selectType(p0, p1, p2, p3);
      }
    });
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'cancel'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After the fields and listeners are cleared, neither the dialog nor the views keep references
    // to each other through this binding.
    target.titleTi = null;
    target.typeGv = null;
    target.contentLl = null;

    ((AdapterView<?>) typeGvView).setOnItemClickListener(null);
    typeGvView = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
