/*
 * Connects the navigation dialog's shadow and its two option views, and sends each click through a
 * debouncing listener to the one onClick method, which tells them apart by view id. The views are
 * required, so a missing id fails at bind time. unbind clears the fields and listeners once.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class NavigationDialog_ViewBinding implements Unbinder {
  private NavigationDialog target;

  private View shadowView;

  private View baiduTvView;

  private View amapTvView;

  public NavigationDialog_ViewBinding(final NavigationDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.shadow, "field 'shadow' and method 'onClick'");
    // The shadow is kept as a plain View, so no cast is needed.
    target.shadow = view;
    shadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baidu_tv, "field 'baiduTv' and method 'onClick'");
    target.baiduTv = Utils.castView(view, R.id.baidu_tv, "field 'baiduTv'", TextView.class);
    baiduTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amap_tv, "field 'amapTv' and method 'onClick'");
    target.amapTv = Utils.castView(view, R.id.amap_tv, "field 'amapTv'", TextView.class);
    amapTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NavigationDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shadow = null;
    target.baiduTv = null;
    target.amapTv = null;

    // Removing the listeners ends the views' references to the dialog through the anonymous
    // listener classes.
    shadowView.setOnClickListener(null);
    shadowView = null;
    baiduTvView.setOnClickListener(null);
    baiduTvView = null;
    amapTvView.setOnClickListener(null);
    amapTvView = null;
  }
}
