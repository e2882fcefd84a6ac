package com.valdevio.dzhy.ui.consignor.order.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class ApprovalInfoActivity_ViewBinding implements Unbinder {
  private ApprovalInfoActivity target;

  private View view2131296412;

  private View view2131296414;

  private View view2131296409;

  public ApprovalInfoActivity_ViewBinding(ApprovalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalInfoActivity_ViewBinding(final ApprovalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.gather_title_tv = Utils.findRequiredViewAsType(source, R.id.gather_title_tv, "field 'gather_title_tv'", TextView.class);
    target.gather_time_tv = Utils.findRequiredViewAsType(source, R.id.gather_time_tv, "field 'gather_time_tv'", TextView.class);
    target.gather_count_tv = Utils.findRequiredViewAsType(source, R.id.gather_count_tv, "field 'gather_count_tv'", TextView.class);
    target.gather_price_tv = Utils.findRequiredViewAsType(source, R.id.gather_price_tv, "field 'gather_price_tv'", TextView.class);
    target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.approval_order_lv, "field 'approval_order_lv' and method 'onApprovalItemClick'");
    target.approval_order_lv = Utils.castView(view, R.id.approval_order_lv, "field 'approval_order_lv'", ListViewInScrollView.class);
    view2131296412 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onApprovalItemClick(p0, p1, p2, p3);
      }
    });
    target.approval_ll = Utils.findRequiredViewAsType(source, R.id.approval_ll, "field 'approval_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.approval_refuse_tv, "field 'approval_refuse_tv' and method 'approvalRefuse'");
    target.approval_refuse_tv = Utils.castView(view, R.id.approval_refuse_tv, "field 'approval_refuse_tv'", TextView.class);
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.approvalRefuse(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.approval_admit_tv, "field 'approval_admit_tv' and method 'approvalAdmit'");
    target.approval_admit_tv = Utils.castView(view, R.id.approval_admit_tv, "field 'approval_admit_tv'", TextView.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.approvalAdmit(p0);
      }
    });
    target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApprovalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gather_title_tv = null;
    target.gather_time_tv = null;
    target.gather_count_tv = null;
    target.gather_price_tv = null;
    target.emptyListRl = null;
    target.approval_order_lv = null;
    target.approval_ll = null;
    target.approval_refuse_tv = null;
    target.approval_admit_tv = null;
    target.refreshSrl = null;

    ((AdapterView<?>) view2131296412).setOnItemClickListener(null);
    view2131296412 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
