/*
 * Looks up the title and content text views and stores them in the activity's fields, then clears
 * those fields in unbind.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class HelpDetailActivity_ViewBinding implements Unbinder {
  private HelpDetailActivity target;

  public HelpDetailActivity_ViewBinding(HelpDetailActivity target) {
    // Uses the window's decor view as the root to search, so the activity's layout must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public HelpDetailActivity_ViewBinding(HelpDetailActivity target, View source) {
    this.target = target;

    target.helpNameTv = Utils.findRequiredViewAsType(source, R.id.help_name_tv, "field 'helpNameTv'", TextView.class);
    target.helpContentTv = Utils.findRequiredViewAsType(source, R.id.help_content_tv, "field 'helpContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpDetailActivity target = this.target;
    // Clearing target on the first call makes any later call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpNameTv = null;
    target.helpContentTv = null;
  }
}
