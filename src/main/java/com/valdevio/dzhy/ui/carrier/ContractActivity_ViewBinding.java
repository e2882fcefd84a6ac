/*
 * Binds ContractActivity's progress bar, agree button and container from a root view into the
 * activity's fields, and routes clicks on the agree button and the title back view to agreeClick
 * through debouncing listeners. unbind reverses this by clearing the fields and detaching both
 * listeners, and it can run only once.
 */
package com.valdevio.dzhy.ui.carrier;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  private View agreeBtView;
  private View titleBackTvView;

  public ContractActivity_ViewBinding(ContractActivity target) {
    // With no root given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ContractActivity_ViewBinding(final ContractActivity target, View source) {
    this.target = target;

    target.loadingPB = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'loadingPB'", ProgressBar.class);
    View view;
    // findRequiredView fails when the id is absent; the quoted text names the field and method for
    // that failure message.
    view = Utils.findRequiredView(source, R.id.agree_bt, "field 'agreeBt' and method 'agreeClick'");
    target.agreeBt = Utils.castView(view, R.id.agree_bt, "field 'agreeBt'", Button.class);
    agreeBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeClick(p0);
      }
    });
    target.containerFL = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'containerFL'", FrameLayout.class);
    // Only the click is bound here, with no field; agreeClick receives the clicked view as p0, so
    // both ids reach one handler.
    view = Utils.findRequiredView(source, R.id.title_back_tv, "method 'agreeClick'");
    titleBackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingPB = null;
    target.agreeBt = null;
    target.containerFL = null;

    agreeBtView.setOnClickListener(null);
    agreeBtView = null;
    titleBackTvView.setOnClickListener(null);
    titleBackTvView = null;
  }
}
