/*
 * Shows one vehicle's details on a read-only screen: it takes the record id from the launching
 * intent, requests the detail from the server, then fills eight text views and loads five document
 * images. The views are filled inside the network callback, so the fields bound in initView must
 * already be set when the response arrives. A non-success response only shows the server message
 * and leaves the views as the layout drew them.
 */
package com.valdevio.dzhy.ui.consignor.search.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.DriverCarDetailRequest;
import com.valdevio.dzhy.networks.consignor.response.DriverCarDetailResponse;
import com.valdevio.dzhy.utils.GlideM;

/**
 * Screen fields are bound by id through ButterKnife; the id field holds the record requested in
 * initData.
 */
public class CarDetailActivity extends BaseActivity {


    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.tv_role)
    TextView tvRole;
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

    private int id;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before binding, because the binding looks the views up under the
        // window's decor view.
        setContentView(R.layout.activity_car_detail);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing "id" extra gives 0, and the request is still sent with that value.
        id = intent.getIntExtra("id", 0);
        NetWork.request(CarDetailActivity.this, new DriverCarDetailRequest(id), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                DriverCarDetailResponse response = (DriverCarDetailResponse) baseResponse;
                // The string code "0" marks success; any other code goes to the toast branch
                // below.
                if (response.getCode().equals("0")) {
                    DriverCarDetailResponse.Result result = response.getData();
                    String role = "";
                    // Maps the numeric role to a label: 0 gives 司机, 1 gives 老板, and any other
                    // value leaves the role text empty.
                    switch (result.type) {
                        case 0:
                            role = "司机";
                            break;
                        case 1:
                            role = "老板";
                            break;
                        default:
                            role = "";
                            break;
                    }
                    tvUserName.setText(result.name);
                    tvIdNumber.setText(result.idCard);
                    tvRole.setText(role);
                    tvLicensePlateNumber.setText(result.carNo);
                    tvCarCaptain.setText(result.carLength);
                    tvCarriageStructure.setText(result.carContainer);
                    // Only the value 1 counts as checked; 0 or any other number shows 未勾选.
                    tvDriverStatement.setText(result.isDriverStatement == 1 ? "已勾选" : "未勾选");
                    tvVehicleOwner.setText(result.vehicleOwner);
                    // Each of the five image fields in the result is loaded into its own view
                    // through GlideM, in the same order as the views are declared.
                    GlideM.with(CarDetailActivity.this).load(result.affiliationAgreement).into(imgaffiliationAgreement);
                    GlideM.with(CarDetailActivity.this).load(result.frontDriverLicense).into(imgFrontDrivingLicense);
                    GlideM.with(CarDetailActivity.this).load(result.frontOfficeLicense).into(imgLocomotiveOperationCertificate);
                    GlideM.with(CarDetailActivity.this).load(result.trailerDriverLicense).into(imgTrailerLicense);
                    GlideM.with(CarDetailActivity.this).load(result.trailerOfficeLicense).into(imgTrailerOperationCertificate);

                } else {
                    // Shows the server's message for any response whose code is not "0".
                    ToastUtils.show(response.getMsg());
                }
            }
        });

    }

    /**
     * Left empty because the screen has no controls to set up.
     */
    @Override
    protected void initControl() {

    }

    /**
     * Left empty because the screen registers no listeners.
     */
    @Override
    protected void initListener() {

    }
}
