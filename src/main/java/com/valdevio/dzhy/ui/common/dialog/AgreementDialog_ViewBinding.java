/*
 * Wires AgreementDialog's views and clicks when ButterKnife.bind, which finds this class by its
 * name, constructs it with the inflated view. The constructor assigns the text view and both
 * buttons to the dialog's fields and routes button taps to refuse and agree. unbind reverses every
 * step, so it can succeed only once.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class AgreementDialog_ViewBinding implements Unbinder {
  private AgreementDialog target;

  private View noBtView;
  private View yesBtView;

  @UiThread
  public AgreementDialog_ViewBinding(final AgreementDialog target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the layout has no view with this id or the view has the
    // wrong type.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_bt, "field 'noBt' and method 'refuse'");
    target.noBt = Utils.castView(view, R.id.no_bt, "field 'noBt'", Button.class);
    // Kept so that unbind can detach the listener after the dialog's own field has been cleared.
    noBtView = view;
    // The debouncing listener ignores repeat taps that arrive before the first one is handled, so
    // refuse is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refuse(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_bt, "field 'yesBt' and method 'agree'");
    target.yesBt = Utils.castView(view, R.id.yes_bt, "field 'yesBt'", Button.class);
    yesBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementDialog target = this.target;
    // The target is cleared first, so a second call fails here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.noBt = null;
    target.yesBt = null;

    // Detaching the listeners drops their references to the dialog, so the views no longer keep it
    // reachable.
    noBtView.setOnClickListener(null);
    noBtView = null;
    yesBtView.setOnClickListener(null);
    yesBtView = null;
  }
}
