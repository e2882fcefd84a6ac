/*
 * Connects each view field of DriverDetailActivity to the view with the matching id and clears
 * those fields again on unbind; ButterKnife.bind(activity) finds this class through its name.
 * There are no click bindings here, so binding consists only of field assignments.
 */
package com.valdevio.dzhy.ui.consignor.search.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class DriverDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were assigned; unbind sets it to null and uses it to tell whether
   * the bindings are still live.
   */
  private DriverDetailActivity target;

  public DriverDetailActivity_ViewBinding(DriverDetailActivity target) {
    // With no explicit root, lookups search the whole window from the decor view down, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DriverDetailActivity_ViewBinding(DriverDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given type;
    // the quoted text names the field in that error message.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvIdVerification = Utils.findRequiredViewAsType(source, R.id.tv_id_verification, "field 'tvIdVerification'", TextView.class);
    target.tvBioAssay = Utils.findRequiredViewAsType(source, R.id.tv_bio_assay, "field 'tvBioAssay'", TextView.class);
    target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity, "field 'tvOrderQuantity'", TextView.class);
    target.tvCancelNumber = Utils.findRequiredViewAsType(source, R.id.tv_cancel_number, "field 'tvCancelNumber'", TextView.class);
    target.imgFrontIdCard = Utils.findRequiredViewAsType(source, R.id.img_front_id_card, "field 'imgFrontIdCard'", ImageView.class);
    target.imgBackIdCard = Utils.findRequiredViewAsType(source, R.id.img_back_id_card, "field 'imgBackIdCard'", ImageView.class);
    target.imgDriverLicense = Utils.findRequiredViewAsType(source, R.id.img_driver_license, "field 'imgDriverLicense'", ImageView.class);
    target.imgQualificationCertificate = Utils.findRequiredViewAsType(source, R.id.img_qualification_certificate, "field 'imgQualificationCertificate'", ImageView.class);
    target.rvBankCard = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'rvBankCard'", RecyclerView.class);
    target.rvBingingInfo = Utils.findRequiredViewAsType(source, R.id.rv_binging_info, "field 'rvBingingInfo'", RecyclerView.class);
    target.rvCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_car_info, "field 'rvCarInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DriverDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any use of them after this
    // gives a NullPointerException.
    target.tvUserName = null;
    target.tvIdNumber = null;
    target.tvPhone = null;
    target.tvLevel = null;
    target.tvRole = null;
    target.tvIdVerification = null;
    target.tvBioAssay = null;
    target.tvOrderQuantity = null;
    target.tvCancelNumber = null;
    target.imgFrontIdCard = null;
    target.imgBackIdCard = null;
    target.imgDriverLicense = null;
    target.imgQualificationCertificate = null;
    target.rvBankCard = null;
    target.rvBingingInfo = null;
    target.rvCarInfo = null;
  }
}
