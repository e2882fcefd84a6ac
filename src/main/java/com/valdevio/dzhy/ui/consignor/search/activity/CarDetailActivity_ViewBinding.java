/*
 * Connects CarDetailActivity's thirteen view fields (eight TextView, five ImageView) to the views
 * with matching ids under a source view, and sets them back to null in unbind. The constructor
 * runs every lookup at once, so each id must be present in the layout by then. unbind works only
 * once and then drops its reference to the activity.
 */
package com.valdevio.dzhy.ui.consignor.search.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private CarDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the lookups fail.
   */
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarDetailActivity_ViewBinding(CarDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes ButterKnife throw,
    // and the quoted text names the field in that error.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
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
    CarDetailActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later unbind call hits the check
    // above.
    this.target = null;

    // Setting each field to null lets the views be released while the activity object still
    // exists.
    target.tvUserName = null;
    target.tvIdNumber = null;
    target.tvRole = null;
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
