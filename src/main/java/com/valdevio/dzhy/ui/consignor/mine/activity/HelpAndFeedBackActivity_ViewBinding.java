/*
 * Writes the help list and its empty layout into the activity's fields and routes clicks on the
 * title's right-hand text to suggest. unbind undoes both the field writes and the click listener.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.valdevio.dzhy.R;

public class HelpAndFeedBackActivity_ViewBinding implements Unbinder {
  private HelpAndFeedBackActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View view2131297548;

  public HelpAndFeedBackActivity_ViewBinding(HelpAndFeedBackActivity target) {
    // With no source view given, lookups search the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HelpAndFeedBackActivity_ViewBinding(final HelpAndFeedBackActivity target,
      View source) {
    this.target = target;

    View view;
    target.lv_help = Utils.findRequiredViewAsType(source, R.id.lv_help, "field 'lv_help'", ListViewInScrollView.class);
    target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'suggest'");
    view2131297548 = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap does
    // not start the suggestion screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suggest(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpAndFeedBackActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_help = null;
    target.emptyListRl = null;

    view2131297548.setOnClickListener(null);
    view2131297548 = null;
  }
}
