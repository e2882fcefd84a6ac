package com.valdevio.dzhy.ui.consignor.order.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.valdevio.dzhy.R;

public class AuditRefuseActivity_ViewBinding implements Unbinder {
  private AuditRefuseActivity target;

  private View view2131296560;

  public AuditRefuseActivity_ViewBinding(AuditRefuseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuditRefuseActivity_ViewBinding(final AuditRefuseActivity target, View source) {
    this.target = target;

    View view;
    target.carrierBillRb = Utils.findRequiredViewAsType(source, R.id.carrier_bill_rb, "field 'carrierBillRb'", RadioButton.class);
    target.consignorBillRb = Utils.findRequiredViewAsType(source, R.id.consignor_bill_rb, "field 'consignorBillRb'", RadioButton.class);
    target.refuseReasonRg = Utils.findRequiredViewAsType(source, R.id.refuse_reason_rg, "field 'refuseReasonRg'", RadioGroup.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", MaterialEditText.class);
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
    AuditRefuseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carrierBillRb = null;
    target.consignorBillRb = null;
    target.refuseReasonRg = null;
    target.contentEt = null;

    view2131296560.setOnClickListener(null);
    view2131296560 = null;
  }
}
