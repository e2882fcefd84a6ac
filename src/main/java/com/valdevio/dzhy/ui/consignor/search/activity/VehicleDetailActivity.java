/*
 * Shows one vehicle's details from a car record that the launching intent carries under the key
 * "t_mode". initView inflates the layout and binds the annotated view fields through ButterKnife.
 * initData then reads the record, copies its plate number, length, container, owner and
 * driver-statement flag into text views, and loads five document images with GlideM. initData
 * needs initView to have run first, because every view field is null until ButterKnife.bind
 * assigns it.
 */
package com.valdevio.dzhy.ui.consignor.search.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseActivity;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.response.FindUserDriverDetailResponse;
import com.valdevio.dzhy.utils.GlideM;

public class VehicleDetailActivity extends BaseActivity {

    /**
     * ButterKnife.bind assigns each annotated field the view with that id in
     * activity_vehicle_detail, and the binding's unbind sets it back to null.
     */
    @BindView(R.id.tv_license_plate_number)
    TextView tvLicensePlateNumber;
    @BindView(R.id.tv_car_captain)
    TextView tvCarCaptain;
    @BindView(R.id.tv_carriage_structure)
    TextView tvCarriageStructure;
    @BindView(R.id.tv_driver_statement)
    TextView tvDriverStatement;
    @BindView(R.id.tv_vehicle_owner)
    TextView tvVehicleOwner;
    @BindView(R.id.img_affiliation_agreement)
    ImageView imgaffiliationAgreement;
    @BindView(R.id.img_front_driving_license)
    ImageView imgFrontDrivingLicense;
    @BindView(R.id.img_locomotive_operation_certificate)
    ImageView imgLocomotiveOperationCertificate;
    @BindView(R.id.img_trailer_license)
    ImageView imgTrailerLicense;
    @BindView(R.id.img_trailer_operation_certificate)
    ImageView imgTrailerOperationCertificate;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_vehicle_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The intent must carry a record under "t_mode". If it does not, this is null and the next
        // line throws a NullPointerException.
        FindUserDriverDetailResponse.Result.CarResultListBean carResultListBean = getIntent().getParcelableExtra("t_mode");
        tvLicensePlateNumber.setText(carResultListBean.cardNo);
        tvCarCaptain.setText(carResultListBean.carLength);
        tvCarriageStructure.setText(carResultListBean.carContainer);
        // Only the value 1 shows "已勾选" (checked); 0 or any other value shows "未勾选" (unchecked).
        tvDriverStatement.setText(carResultListBean.isDriverStatement == 1 ? "已勾选" : "未勾选");
        tvVehicleOwner.setText(carResultListBean.vehicleOwner);
        GlideM.with(this).load(carResultListBean.affiliationAgreement).into(imgaffiliationAgreement);
        GlideM.with(this).load(carResultListBean.frontDriverLicense).into(imgFrontDrivingLicense);
        GlideM.with(this).load(carResultListBean.frontOfficeLicense).into(imgLocomotiveOperationCertificate);
        GlideM.with(this).load(carResultListBean.trailerDriverLicense).into(imgTrailerLicense);
        GlideM.with(this).load(carResultListBean.trailerOfficeLicense).into(imgTrailerOperationCertificate);
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }
}
