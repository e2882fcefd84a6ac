/*
 * Binds AgreementActivity's title, container, accept button and error layout from a source view
 * and routes the button's clicks to agreeClick; unbind reverses both. The button is looked up once
 * and used for both the field and the listener. The view is also kept in agreeBtView, so unbind
 * can detach the listener after the field is cleared.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View agreeBtView;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // With the decor view as the root, the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
    target.containerFl = Utils.findRequiredViewAsType(source, R.id.container_fl, "field 'containerFl'", FrameLayout.class);
    // Found untyped first so that one lookup serves both the click binding and the typed field;
    // castView then throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.agree_bt, "field 'agreeBt' and method 'agreeClick'");
    target.agreeBt = Utils.castView(view, R.id.agree_bt, "field 'agreeBt'", Button.class);
    agreeBtView = view;
    // Clicks pass through a debouncing listener before reaching agreeClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeClick(p0);
      }
    });
    target.errorParentLl = Utils.findRequiredViewAsType(source, R.id.error_parent_ll, "field 'errorParentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.containerFl = null;
    target.agreeBt = null;
    target.errorParentLl = null;

    // Uses the saved view rather than target.agreeBt, which was just set to null.
    agreeBtView.setOnClickListener(null);
    agreeBtView = null;
  }
}
