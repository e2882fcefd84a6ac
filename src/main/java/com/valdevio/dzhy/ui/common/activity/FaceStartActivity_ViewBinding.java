/*
 * Connects FaceStartActivity's titleBack and faceCheckStart handlers to their views, found under a
 * given root, through debouncing click listeners; unbind removes both listeners and drops the
 * references.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class FaceStartActivity_ViewBinding implements Unbinder {
  private FaceStartActivity target;

  private View view2131297535;

  private View view2131296725;

  public FaceStartActivity_ViewBinding(FaceStartActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FaceStartActivity_ViewBinding(final FaceStartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is used in that
    // error.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'titleBack'");
    view2131297535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.face_check_start, "method 'faceCheckStart'");
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faceCheckStart(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297535.setOnClickListener(null);
    view2131297535 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
  }
}
