/*
 * Binds the help-list row holder's two views by looking up their ids in the row view, and sets
 * them back to null on unbind. A second unbind call throws.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class HelpAndFeedBackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpAndFeedBackAdapter.ViewHolder target;

  public HelpAndFeedBackAdapter$ViewHolder_ViewBinding(HelpAndFeedBackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error if the id is missing from the layout or the view
    // is not of the given class. The quoted text names the field in that error.
    target.ll_itemView = Utils.findRequiredViewAsType(source, R.id.ll_itemView, "field 'll_itemView'", LinearLayout.class);
    target.tv_help_title = Utils.findRequiredViewAsType(source, R.id.tv_help_title, "field 'tv_help_title'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpAndFeedBackAdapter.ViewHolder target = this.target;
    // The target field is nulled right after this check, so a repeated unbind call finds null here
    // and fails rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_itemView = null;
    target.tv_help_title = null;
  }
}
