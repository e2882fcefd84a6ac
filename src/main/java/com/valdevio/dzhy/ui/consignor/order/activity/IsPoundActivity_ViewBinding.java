/*
 * Connects IsPoundActivity's view fields and its two thumbnail click handlers to views found under
 * a root view, and unbind undoes both. The two thumbnail views are also kept in fields of this
 * object, so their click listeners can still be removed after the activity's own fields have been
 * set to null.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.valdevio.dzhy.R;

public class IsPoundActivity_ViewBinding implements Unbinder {
  private IsPoundActivity target;

  private View originalPhotoIvView;
  private View overPhotoIvView;

  public IsPoundActivity_ViewBinding(IsPoundActivity target) {
    // With only the activity given, the window's decor view is used as the root that every view id
    // is searched under.
    this(target, target.getWindow().getDecorView());
  }

  public IsPoundActivity_ViewBinding(final IsPoundActivity target, View source) {
    this.target = target;

    View view;
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'orderNoTv'", TextView.class);
    // The description string names both the field and the handler, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.original_photo_iv, "field 'originalPhotoIv' and method 'onLoadImgClick'");
    target.originalPhotoIv = Utils.castView(view, R.id.original_photo_iv, "field 'originalPhotoIv'", ImageView.class);
    originalPhotoIvView = view;
    // A debouncing listener drops a second tap that comes straight after the first, so a double
    // tap opens the magnifier only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadImgClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.over_photo_iv, "field 'overPhotoIv' and method 'onUnLoadImgClick'");
    target.overPhotoIv = Utils.castView(view, R.id.over_photo_iv, "field 'overPhotoIv'", ImageView.class);
    overPhotoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnLoadImgClick(p0);
      }
    });
    target.lvIsPound = Utils.findRequiredViewAsType(source, R.id.lv_isPound, "field 'lvIsPound'", ListViewInScrollView.class);
  }

  @Override
  public void unbind() {
    IsPoundActivity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNoTv = null;
    target.originalPhotoIv = null;
    target.overPhotoIv = null;
    target.lvIsPound = null;

    // The listeners are detached through the stored views, since the activity fields that pointed
    // at the same views were cleared just above.
    originalPhotoIvView.setOnClickListener(null);
    originalPhotoIvView = null;
    overPhotoIvView.setOnClickListener(null);
    overPhotoIvView = null;
  }
}
