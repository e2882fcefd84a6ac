/*
 * Connects the two-level dialog's fields to its layout and forwards events: clicks in the parent
 * grid go to selectType, clicks in the child grid go to selectTypeLv2, and the close icon goes to
 * cancel through a debouncing listener. Each view is required, so a missing id fails at bind time.
 * unbind runs once, clears the dialog's fields and removes the listeners from the stored views.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorrovik.alib.views.TextImage;
import com.valdevio.dzhy.R;

public class ChooseTypeLv2Dialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a later unbind finds it null and throws.
   */
  private ChooseTypeLv2Dialog target;

  private View typeGvView;

  /**
   * Stored so the child grid's listener can be removed in unbind.
   */
  private View typeGv2View;

  private View closeIvView;

  public ChooseTypeLv2Dialog_ViewBinding(final ChooseTypeLv2Dialog target, View source) {
    this.target = target;

    target.titleTi = Utils.findRequiredViewAsType(source, R.id.title_ti, "field 'titleTi'", TextImage.class);
    // The tab layout is bound as a field only; the dialog adds its selection listener itself in
    // initView.
    target.typeTab = Utils.findRequiredViewAsType(source, R.id.type_Tab, "field 'typeTab'", TabLayout.class);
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
    // Same pattern as the parent grid, but routed to selectTypeLv2.
    view = Utils.findRequiredView(source, R.id.type_gv2, "field 'typeGv2' and method 'selectTypeLv2'");
    target.typeGv2 = Utils.castView(view, R.id.type_gv2, "field 'typeGv2'", GridView.class);
    typeGv2View = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.selectTypeLv2(p0, p1, p2, p3);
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
    ChooseTypeLv2Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTi = null;
    // Once these are null, the dialog's network reply handler sees typeGv == null and does
    // nothing.
    target.typeTab = null;
    target.typeGv = null;
    target.typeGv2 = null;
    target.contentLl = null;

    ((AdapterView<?>) typeGvView).setOnItemClickListener(null);
    typeGvView = null;
    ((AdapterView<?>) typeGv2View).setOnItemClickListener(null);
    typeGv2View = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
