/*
 * Finds the refresh layout, the record list and the empty-state layout under a source view and
 * assigns them to an OilRecordActivity's fields, then clears those fields in unbind. No click
 * handlers are bound, so unbind only resets the fields and this.target.
 */
package com.valdevio.dzhy.ui.carrier;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class OilRecordActivity_ViewBinding implements Unbinder {
  private OilRecordActivity target;

  public OilRecordActivity_ViewBinding(OilRecordActivity target) {
    // Defaults the lookup root to the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OilRecordActivity_ViewBinding(OilRecordActivity target, View source) {
    this.target = target;

    target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
    target.lv_oil_record = Utils.findRequiredViewAsType(source, R.id.lv_oil_record, "field 'lv_oil_record'", ListViewInScrollView.class);
    target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OilRecordActivity target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshSrl = null;
    target.lv_oil_record = null;
    target.emptyListRl = null;
  }
}
