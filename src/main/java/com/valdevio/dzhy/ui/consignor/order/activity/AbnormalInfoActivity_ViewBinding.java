/*
 * Wires AbnormalInfoActivity's ten view fields to their ids under the given root and attaches the
 * two button click handlers, which call confirmAbnormal and closeAbnormal. Each button view is
 * kept in its own field so unbind can remove its listener as well as null the activity's fields.
 * findRequiredView and findRequiredViewAsType throw, naming the field, when a view is missing or
 * has the wrong type, so the layout must contain every id.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.GridViewInScrollView;
import com.valdevio.dzhy.R;

public class AbnormalInfoActivity_ViewBinding implements Unbinder {
  private AbnormalInfoActivity target;

  /**
   * Confirm button, kept so unbind can detach its listener.
   */
  private View view2131296559;

  /**
   * Close button, kept so unbind can detach its listener.
   */
  private View view2131296517;

  public AbnormalInfoActivity_ViewBinding(AbnormalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbnormalInfoActivity_ViewBinding(final AbnormalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.confirmInfoTv = Utils.findRequiredViewAsType(source, R.id.confirm_info_tv, "field 'confirmInfoTv'", TextView.class);
    target.confirmPhotoGv = Utils.findRequiredViewAsType(source, R.id.confirm_photo_gv, "field 'confirmPhotoGv'", GridViewInScrollView.class);
    target.confirmTimeTv = Utils.findRequiredViewAsType(source, R.id.confirm_time_tv, "field 'confirmTimeTv'", TextView.class);
    target.confirmInfoLl = Utils.findRequiredViewAsType(source, R.id.confirm_info_ll, "field 'confirmInfoLl'", LinearLayout.class);
    // The button is looked up once and cast separately, so the same view serves both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.confirm_abnormal_bt, "field 'confirmAbnormalBt' and method 'confirmAbnormal'");
    target.confirmAbnormalBt = Utils.castView(view, R.id.confirm_abnormal_bt, "field 'confirmAbnormalBt'", Button.class);
    view2131296559 = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // quick double tap sends one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmAbnormal(p0);
      }
    });
    target.closeInfoTv = Utils.findRequiredViewAsType(source, R.id.close_info_tv, "field 'closeInfoTv'", TextView.class);
    target.closePhotoGv = Utils.findRequiredViewAsType(source, R.id.close_photo_gv, "field 'closePhotoGv'", GridViewInScrollView.class);
    target.closeTimeTv = Utils.findRequiredViewAsType(source, R.id.close_time_tv, "field 'closeTimeTv'", TextView.class);
    target.closeInfoLl = Utils.findRequiredViewAsType(source, R.id.close_info_ll, "field 'closeInfoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_abnormal_bt, "field 'closeAbnormalBt' and method 'closeAbnormal'");
    target.closeAbnormalBt = Utils.castView(view, R.id.close_abnormal_bt, "field 'closeAbnormalBt'", Button.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAbnormal(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AbnormalInfoActivity target = this.target;
    // Throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmInfoTv = null;
    target.confirmPhotoGv = null;
    target.confirmTimeTv = null;
    target.confirmInfoLl = null;
    target.confirmAbnormalBt = null;
    target.closeInfoTv = null;
    target.closePhotoGv = null;
    target.closeTimeTv = null;
    target.closeInfoLl = null;
    target.closeAbnormalBt = null;

    // Detaching the listeners drops their references to the activity, which they captured as the
    // final target.
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
  }
}
