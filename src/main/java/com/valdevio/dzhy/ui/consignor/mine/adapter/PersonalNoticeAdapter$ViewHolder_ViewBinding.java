/*
 * Binds the five views of a PersonalNoticeAdapter.ViewHolder from one inflated notice row: the
 * clickable row layout, the unread marker and three texts. unbind clears them again.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class PersonalNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonalNoticeAdapter.ViewHolder target;

  public PersonalNoticeAdapter$ViewHolder_ViewBinding(PersonalNoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row root is looked up as a ConstraintLayout, so binding throws if the layout declares
    // another type for that id.
    target.cl_itemView = Utils.findRequiredViewAsType(source, R.id.cl_itemView, "field 'cl_itemView'", ConstraintLayout.class);
    target.iv_notice_tips = Utils.findRequiredViewAsType(source, R.id.iv_notice_tips, "field 'iv_notice_tips'", ImageView.class);
    target.tv_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tv_notice_title'", TextView.class);
    target.tv_notice_date = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tv_notice_date'", TextView.class);
    target.tv_notice_content = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tv_notice_content'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalNoticeAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_itemView = null;
    target.iv_notice_tips = null;
    target.tv_notice_title = null;
    target.tv_notice_date = null;
    target.tv_notice_content = null;
  }
}
