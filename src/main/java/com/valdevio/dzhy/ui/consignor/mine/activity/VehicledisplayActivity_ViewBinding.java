/*
 * Looks up VehicledisplayActivity's three tag flow rows and five text views in a view tree and
 * stores them in its fields. It then gives nine views their own debounced listeners, which all
 * forward to OnClick, where the clicked view tells them apart. next_tv and last_tv are both stored
 * and clickable. unbind clears the fields, detaches every listener and throws if it is called
 * twice.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds VehicledisplayActivity's three tag rows, the date and route texts, and the buttons that
 * all go to OnClick.
 */
public class VehicledisplayActivity_ViewBinding implements Unbinder {
  private VehicledisplayActivity target;

  /**
   * Holds the clickable views in the order of ids, so unbind can remove their listeners.
   */
  private View[] clickViews;

  public VehicledisplayActivity_ViewBinding(VehicledisplayActivity target) {
    // Searches from the window's decor view, so an id anywhere in the activity's layout is found.
    this(target, target.getWindow().getDecorView());
  }

  public VehicledisplayActivity_ViewBinding(final VehicledisplayActivity target, View source) {
    this.target = target;

    target.down_flowlayout = Utils.findRequiredViewAsType(source, R.id.down_flowlayout, "field 'down_flowlayout'", TagFlowLayout.class);
    target.donecard_flowlayout = Utils.findRequiredViewAsType(source, R.id.donecard_flowlayout, "field 'donecard_flowlayout'", TagFlowLayout.class);
    target.incompany_flowlayout = Utils.findRequiredViewAsType(source, R.id.incompany_flowlayout, "field 'incompany_flowlayout'", TagFlowLayout.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.last_tv = Utils.findRequiredViewAsType(source, R.id.last_tv, "field 'last_tv'", TextView.class);
    target.next_tv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'next_tv'", TextView.class);
    target.title_from_tv = Utils.findRequiredViewAsType(source, R.id.title_from_tv, "field 'title_from_tv'", TextView.class);
    target.title_to_tv = Utils.findRequiredViewAsType(source, R.id.title_to_tv, "field 'title_to_tv'", TextView.class);
    // These are all the views routed to OnClick; next_tv and last_tv are also bound as fields
    // above. A new clickable view needs its id added here.
    int[] ids = {R.id.incompany_iv, R.id.time_iv, R.id.done_iv, R.id.next_tv, R.id.back_iv, R.id.search_iv,
        R.id.time_ll, R.id.donecard_iv, R.id.last_tv};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Each id is required; a missing id throws, and the message names OnClick.
      View view = Utils.findRequiredView(source, ids[i], "method 'OnClick'");
      clickViews[i] = view;
      // Each view gets its own listener. A second click that arrives before the first has been
      // handled is dropped, and the view that was clicked is passed on to OnClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    VehicledisplayActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.down_flowlayout = null;
    target.donecard_flowlayout = null;
    target.incompany_flowlayout = null;
    target.time_tv = null;
    target.last_tv = null;
    target.next_tv = null;
    target.title_from_tv = null;
    target.title_to_tv = null;

    // Listeners are removed through the saved array, because only the views in it carry them.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
