/*
 * Attaches ComplainListActivity's list, refresh layout and empty-state views from a source view,
 * and routes clicks on title_right_tv to its suggest method. Each lookup is required, so a missing
 * id or a wrong view type makes construction throw. unbind nulls the fields and removes the click
 * listener through the saved titleRightTvView. It may run only once, because it clears target
 * first.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class ComplainListActivity_ViewBinding implements Unbinder {
  private ComplainListActivity target;

  private View titleRightTvView;

  public ComplainListActivity_ViewBinding(ComplainListActivity target) {
    // With the decor view as the root, setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ComplainListActivity_ViewBinding(final ComplainListActivity target, View source) {
    this.target = target;

    View view;
    target.complain_lv = Utils.findRequiredViewAsType(source, R.id.complain_lv, "field 'complain_lv'", ListView.class);
    target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
    target.emptyListTv = Utils.findRequiredViewAsType(source, R.id.empty_list_tv, "field 'emptyListTv'", TextView.class);
    target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
    // Only a method is bound to this id, so the view is kept in titleRightTvView rather than on
    // the activity.
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'suggest'");
    titleRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suggest(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplainListActivity target = this.target;
    // A null target means unbind already ran, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complain_lv = null;
    target.refreshSrl = null;
    target.emptyListTv = null;
    target.emptyListRl = null;

    // Removing the listener stops the view from calling back into the released activity.
    titleRightTvView.setOnClickListener(null);
    titleRightTvView = null;
  }
}
