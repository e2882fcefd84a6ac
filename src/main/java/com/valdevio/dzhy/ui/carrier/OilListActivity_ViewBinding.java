/*
 * Wires an OilListActivity's view fields and its title_right_tv click handler to views found under
 * a source view, and undoes both on unbind. The constructor looks up each required view by id and
 * stores it on the target. unbind nulls those fields and detaches the click listener, and clears
 * target first, so it may run only once per instance.
 */
package com.valdevio.dzhy.ui.carrier;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class OilListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as cleared.
   */
  private OilListActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View titleRightTvView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public OilListActivity_ViewBinding(OilListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilListActivity_ViewBinding(final OilListActivity target, View source) {
    this.target = target;

    View view;
    target.oil_lv = Utils.findRequiredViewAsType(source, R.id.oil_lv, "field 'oil_lv'", ListView.class);
    target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
    target.emptyListTv = Utils.findRequiredViewAsType(source, R.id.empty_list_tv, "field 'emptyListTv'", TextView.class);
    target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
    // Only a click method is bound to this id and no field, so the view is found untyped and kept
    // here.
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'titleRightTv'");
    titleRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleRightTv(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OilListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oil_lv = null;
    target.refreshSrl = null;
    target.emptyListTv = null;
    target.emptyListRl = null;

    // Detaching the listener stops the view from calling back into the released activity.
    titleRightTvView.setOnClickListener(null);
    titleRightTvView = null;
  }
}
