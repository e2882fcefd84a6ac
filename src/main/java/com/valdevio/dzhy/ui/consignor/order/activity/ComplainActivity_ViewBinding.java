package com.valdevio.dzhy.ui.consignor.order.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.valdevio.dzhy.R;

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  private View view2131297116;

  private View view2131296560;

  public ComplainActivity_ViewBinding(ComplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.order_close_tv, "field 'orderCloseTv' and method 'closeOrder'");
    target.orderCloseTv = Utils.castView(view, R.id.order_close_tv, "field 'orderCloseTv'", TextView.class);
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeOrder(p0);
      }
    });
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", MaterialEditText.class);
    target.photoGv = Utils.findRequiredViewAsType(source, R.id.photo_gv, "field 'photoGv'", GridView.class);
    view = Utils.findRequiredView(source, R.id.confirm_bt, "method 'confirm'");
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderCloseTv = null;
    target.contentEt = null;
    target.photoGv = null;

    view2131297116.setOnClickListener(null);
    view2131297116 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
  }
}
