/*
 * Attaches AddressActivity's views and click handlers from a root view, and detaches them again in
 * unbind. The constructor looks up each required view by id and stores it in a field of the
 * target. It keeps its own references to the three views that got listeners, so that unbind can
 * clear those listeners. After unbind clears the target, a second unbind call throws.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" marker: unbind sets it to null and refuses to run again once it
   * is null.
   */
  private AddressActivity target;

  /**
   * Held only so unbind can remove the listeners attached in the constructor.
   */
  private View addressLvView;
  private View titleRightTvView;
  private View searchTvView;

  public AddressActivity_ViewBinding(AddressActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    // Looked up once as a plain View because it serves both as the addressLv field and as the
    // item-click source.
    view = Utils.findRequiredView(source, R.id.address_lv, "field 'addressLv' and method 'onClickAddressItem'");
    target.addressLv = Utils.castView(view, R.id.address_lv, "field 'addressLv'", ListView.class);
    addressLvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onClickAddressItem(p0, p1, p2, p3);
      }
    });
    target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
    target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'jumpToNewAddress'");
    titleRightTvView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap calls jumpToNewAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToNewAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'searchAddress'");
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAddress(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind fails here instead of dereferencing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.addressLv = null;
    target.refreshSrl = null;
    target.emptyListRl = null;

    ((AdapterView<?>) addressLvView).setOnItemClickListener(null);
    addressLvView = null;
    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    titleRightTvView.setOnClickListener(null);
    titleRightTvView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
