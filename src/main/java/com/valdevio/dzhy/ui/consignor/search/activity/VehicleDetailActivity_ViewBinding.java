/*
 * Connects VehicleDetailActivity's ten annotated view fields to views in a layout, and later
 * releases them. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id under the given source view and stores the target. unbind nulls the
 * same ten fields. A binding can be unbound only once, because clearing the target makes any later
 * call fail.
 */
package com.valdevio.dzhy.ui.consignor.search.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class VehicleDetailActivity_ViewBinding implements Unbinder {
  private VehicleDetailActivity target;

  public VehicleDetailActivity_ViewBinding(VehicleDetailActivity target) {
    // The decor view is the root of the whole window, so every view that setContentView inflated
    // lies beneath it. setContentView must therefore have run before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleDetailActivity_ViewBinding(VehicleDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view is not of the
    // requested class. The quoted field name appears in that error message.
    target.tvLicensePlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_license_plate_number, "field 'tvLicensePlateNumber'", TextView.class);
    target.tvCarCaptain = Utils.findRequiredViewAsType(source, R.id.tv_car_captain, "field 'tvCarCaptain'", TextView.class);
    target.tvCarriageStructure = Utils.findRequiredViewAsType(source, R.id.tv_carriage_structure, "field 'tvCarriageStructure'", TextView.class);
    target.tvDriverStatement = Utils.findRequiredViewAsType(source, R.id.tv_driver_statement, "field 'tvDriverStatement'", TextView.class);
    target.tvVehicleOwner = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_owner, "field 'tvVehicleOwner'", TextView.class);
    target.imgaffiliationAgreement = Utils.findRequiredViewAsType(source, R.id.img_affiliation_agreement, "field 'imgaffiliationAgreement'", ImageView.class);
    target.imgFrontDrivingLicense = Utils.findRequiredViewAsType(source, R.id.img_front_driving_license, "field 'imgFrontDrivingLicense'", ImageView.class);
    target.imgLocomotiveOperationCertificate = Utils.findRequiredViewAsType(source, R.id.img_locomotive_operation_certificate, "field 'imgLocomotiveOperationCertificate'", ImageView.class);
    target.imgTrailerLicense = Utils.findRequiredViewAsType(source, R.id.img_trailer_license, "field 'imgTrailerLicense'", ImageView.class);
    target.imgTrailerOperationCertificate = Utils.findRequiredViewAsType(source, R.id.img_trailer_operation_certificate, "field 'imgTrailerOperationCertificate'", ImageView.class);
  }

  @Override
  public void unbind() {
    VehicleDetailActivity target = this.target;
    // The target is read and cleared before the fields are nulled, so a second unbind throws
    // IllegalStateException instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLicensePlateNumber = null;
    target.tvCarCaptain = null;
    target.tvCarriageStructure = null;
    target.tvDriverStatement = null;
    target.tvVehicleOwner = null;
    target.imgaffiliationAgreement = null;
    target.imgFrontDrivingLicense = null;
    target.imgLocomotiveOperationCertificate = null;
    target.imgTrailerLicense = null;
    target.imgTrailerOperationCertificate = null;
  }
}
