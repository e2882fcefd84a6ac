/*
 * Binds a VersionUpdateDialog to its layout with ButterKnife: the constructor looks up every view
 * by resource id from the source view, stores it in the dialog's fields and attaches click
 * listeners. Those listeners send clicks on the force, normal and retry buttons to updateApp, the
 * cancel button to updateCancel and the install row to install. unbind reverses this once,
 * clearing the dialog's view fields and detaching every listener.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class VersionUpdateDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private VersionUpdateDialog target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners later.
   */
  private View forceTvView;
  private View cancelTvView;
  private View norTvView;
  private View retryTvView;
  private View installLlView;

  public VersionUpdateDialog_ViewBinding(final VersionUpdateDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // or the view has the wrong class, so a layout change surfaces at bind time.
    target.updateVersionTv = Utils.findRequiredViewAsType(source, R.id.update_version_tv, "field 'updateVersionTv'", TextView.class);
    target.updateContentTv = Utils.findRequiredViewAsType(source, R.id.update_content_tv, "field 'updateContentTv'", TextView.class);
    // The view is looked up once, then cast for the field and reused for the listener, so field
    // and listener always refer to the same view.
    View forceView = Utils.findRequiredView(source, R.id.update_force_tv, "field 'updateForceTv' and method 'updateApp'");
    target.updateForceTv = Utils.castView(forceView, R.id.update_force_tv, "field 'updateForceTv'", TextView.class);
    forceTvView = forceView;
    // The debouncing listener drops rapid repeat clicks, so one tap does not start updateApp
    // twice.
    forceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateApp(p0);
      }
    });
    target.updateForceLl = Utils.findRequiredViewAsType(source, R.id.update_force_ll, "field 'updateForceLl'", LinearLayout.class);
    View cancelView = Utils.findRequiredView(source, R.id.update_cancel_tv, "field 'updateCancelTv' and method 'updateCancel'");
    target.updateCancelTv = Utils.castView(cancelView, R.id.update_cancel_tv, "field 'updateCancelTv'", TextView.class);
    cancelTvView = cancelView;
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateCancel(p0);
      }
    });
    // The normal-update button shares the updateApp handler with the force and retry buttons; the
    // handler receives the clicked view and can tell them apart.
    View norView = Utils.findRequiredView(source, R.id.update_nor_tv, "field 'updateNorTv' and method 'updateApp'");
    target.updateNorTv = Utils.castView(norView, R.id.update_nor_tv, "field 'updateNorTv'", TextView.class);
    norTvView = norView;
    norView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateApp(p0);
      }
    });
    target.updateNorLl = Utils.findRequiredViewAsType(source, R.id.update_nor_ll, "field 'updateNorLl'", LinearLayout.class);
    target.updateProgressBar = Utils.findRequiredViewAsType(source, R.id.update_progress_bar, "field 'updateProgressBar'", ProgressBar.class);
    target.updateProgressTv = Utils.findRequiredViewAsType(source, R.id.update_progress_tv, "field 'updateProgressTv'", TextView.class);
    target.updateProgressLl = Utils.findRequiredViewAsType(source, R.id.update_progress_ll, "field 'updateProgressLl'", LinearLayout.class);
    // Retry also routes to updateApp, so a retry restarts the same update path.
    View retryView = Utils.findRequiredView(source, R.id.update_retry_tv, "field 'updateRetryTv' and method 'updateApp'");
    target.updateRetryTv = Utils.castView(retryView, R.id.update_retry_tv, "field 'updateRetryTv'", TextView.class);
    retryTvView = retryView;
    retryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateApp(p0);
      }
    });
    target.updateRetryLl = Utils.findRequiredViewAsType(source, R.id.update_retry_ll, "field 'updateRetryLl'", LinearLayout.class);
    target.updateOverTv = Utils.findRequiredViewAsType(source, R.id.update_over_tv, "field 'updateOverTv'", TextView.class);
    target.updateOverLl = Utils.findRequiredViewAsType(source, R.id.update_over_ll, "field 'updateOverLl'", LinearLayout.class);
    // The install target is a LinearLayout rather than a TextView, so the whole row is clickable.
    View installView = Utils.findRequiredView(source, R.id.install_ll, "field 'installLl' and method 'install'");
    target.installLl = Utils.castView(installView, R.id.install_ll, "field 'installLl'", LinearLayout.class);
    installLlView = installView;
    installView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.install(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VersionUpdateDialog target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the other cleanup makes any later unbind call fail at the
    // check above.
    this.target = null;

    target.updateVersionTv = null;
    target.updateContentTv = null;
    target.updateForceTv = null;
    target.updateForceLl = null;
    target.updateCancelTv = null;
    target.updateNorTv = null;
    target.updateNorLl = null;
    target.updateProgressBar = null;
    target.updateProgressTv = null;
    target.updateProgressLl = null;
    target.updateRetryTv = null;
    target.updateRetryLl = null;
    target.updateOverTv = null;
    target.updateOverLl = null;
    target.installLl = null;

    // The anonymous listeners capture the dialog, so they are removed to stop the views from
    // keeping it reachable after unbinding.
    forceTvView.setOnClickListener(null);
    forceTvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    norTvView.setOnClickListener(null);
    norTvView = null;
    retryTvView.setOnClickListener(null);
    retryTvView = null;
    installLlView.setOnClickListener(null);
    installLlView = null;
  }
}
