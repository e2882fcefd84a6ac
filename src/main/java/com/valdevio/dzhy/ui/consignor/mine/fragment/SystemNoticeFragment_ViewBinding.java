/*
 * Binds SystemNoticeFragment's three annotated views from the inflated layout and clears them
 * again on unbind.
 */
package com.valdevio.dzhy.ui.consignor.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class SystemNoticeFragment_ViewBinding implements Unbinder {
  private SystemNoticeFragment target;

  public SystemNoticeFragment_ViewBinding(SystemNoticeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in the message.
    target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
    target.lv_system_notice = Utils.findRequiredViewAsType(source, R.id.lv_system_notice, "field 'lv_system_notice'", ListViewInScrollView.class);
    target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SystemNoticeFragment target = this.target;
    // unbind may run only once. The target is cleared first, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshSrl = null;
    target.lv_system_notice = null;
    target.emptyListRl = null;
  }
}
