/*
 * Connects a SystemNoticeAdapter.ViewHolder to the four views of a notice row by resource id, and
 * clears those fields again on unbind.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class SystemNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SystemNoticeAdapter.ViewHolder target;

  public SystemNoticeAdapter$ViewHolder_ViewBinding(SystemNoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row has no view with the id or the view
    // is of another class.
    target.iv_notice_tips = Utils.findRequiredViewAsType(source, R.id.iv_notice_tips, "field 'iv_notice_tips'", ImageView.class);
    target.tv_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tv_notice_title'", TextView.class);
    target.tv_notice_date = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tv_notice_date'", TextView.class);
    target.tv_notice_content = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tv_notice_content'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemNoticeAdapter.ViewHolder target = this.target;
    // this.target is nulled on the next line, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_notice_tips = null;
    target.tv_notice_title = null;
    target.tv_notice_date = null;
    target.tv_notice_content = null;
  }
}
