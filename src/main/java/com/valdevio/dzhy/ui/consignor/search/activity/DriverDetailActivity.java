/*
 * Shows one driver's profile for the integer "id" intent extra by sending two independent requests
 * with that id. One request fills the binding-info list from the response's bossResultList. The
 * other fills the text fields, the four document images and the bank-card and vehicle lists. The
 * callbacks can finish in either order because each one writes only its own views. Adapters are
 * created in initData and attached in initControl. Tapping a vehicle row passes that row's bean on
 * to VehicleDetailActivity.
 */
package com.valdevio.dzhy.ui.consignor.search.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.FindUserDriverDetailRequest;
import com.valdevio.dzhy.networks.consignor.request.TeamMemberListRequest;
import com.valdevio.dzhy.networks.consignor.response.FindUserDriverDetailResponse;
import com.valdevio.dzhy.networks.consignor.response.TeamMemberListResponse;
import com.valdevio.dzhy.ui.consignor.search.adapter.BankCardAdapter;
import com.valdevio.dzhy.ui.consignor.search.adapter.BindingInfoAdapter;
import com.valdevio.dzhy.ui.consignor.search.adapter.CarInfoAdapter;
import com.valdevio.dzhy.utils.GlideM;

public class DriverDetailActivity extends BaseActivity {

    /**
     * The annotated view fields are package-visible because the binder class in this package
     * assigns them directly; making one of them private would stop that assignment from compiling.
     */
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_id_verification)
    TextView tvIdVerification;
    @BindView(R.id.tv_bio_assay)
    TextView tvBioAssay;
    @BindView(R.id.tv_order_quantity)
    TextView tvOrderQuantity;
    @BindView(R.id.tv_cancel_number)
    TextView tvCancelNumber;
    @BindView(R.id.img_front_id_card)
    ImageView imgFrontIdCard;
    @BindView(R.id.img_back_id_card)
    ImageView imgBackIdCard;
    @BindView(R.id.img_driver_license)
    ImageView imgDriverLicense;
    @BindView(R.id.img_qualification_certificate)
    ImageView imgQualificationCertificate;
    @BindView(R.id.rv_binging_info)
    RecyclerView rvBingingInfo;
    @BindView(R.id.rv_car_info)
    RecyclerView rvCarInfo;
    @BindView(R.id.rv_bank_card)
    RecyclerView rvBankCard;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Driver id read from the intent; it is 0 when the extra is absent, and that 0 is still sent
     * in both requests.
     */
    private int id;
    private BankCardAdapter cardAdapter;
    private CarInfoAdapter carAdapter;
    private BindingInfoAdapter bindingAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_driver_detail);
        // Binds the annotated fields against the layout that was just set, so it must come after
        // setContentView; before that, the views it looks up do not exist yet.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        id = getIntent().getIntExtra("id", 0);
        requestData();
        cardAdapter = new BankCardAdapter();
        carAdapter = new CarInfoAdapter();
        bindingAdapter = new BindingInfoAdapter();
    }

    @Override
    protected void initControl() {
        // Uses the adapters created in initData, so initData must have run first; otherwise
        // setAdapter receives null.
        rvBankCard.setAdapter(cardAdapter);
        rvBankCard.setLayoutManager(new LinearLayoutManager(this));
        rvCarInfo.setAdapter(carAdapter);
        rvCarInfo.setLayoutManager(new LinearLayoutManager(this));
        rvBingingInfo.setAdapter(bindingAdapter);
        rvBingingInfo.setLayoutManager(new LinearLayoutManager(this));

        // Turns off nested scrolling on all three lists so they do not dispatch nested scroll
        // events to an enclosing scrolling parent.
        rvBankCard.setNestedScrollingEnabled(false);
        rvCarInfo.setNestedScrollingEnabled(false);
        rvBingingInfo.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {

        // Only vehicle rows respond to taps; the bank-card and binding lists get no click listener
        // here.
        carAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Takes the bean from the adapter's current data at the tapped index, so it
                // reflects the list last set by the detail request.
                FindUserDriverDetailResponse.Result.CarResultListBean bean = carAdapter.getData().get(position);
                goDetail(bean);
            }
        });
    }

    /**
     * Wraps the vehicle bean as a Parcelable under the key "t_mode"; the receiving screen has to
     * read that same key to get it back.
     */
    private void goDetail(FindUserDriverDetailResponse.Result.CarResultListBean carResultListBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("t_mode", carResultListBean);
        JumpIntent.jump(this, VehicleDetailActivity.class, bundle);
    }

    private void requestData() {

        // The member-list result replaces the binding list wholesale through setNewInstance, so
        // another call would show only the latest list.
        NetWork.request(this, new TeamMemberListRequest(id), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                TeamMemberListResponse teamMemberListResponse = (TeamMemberListResponse) response;
                bindingAdapter.setNewInstance(teamMemberListResponse.getData().bossResultList);
            }
        });

        NetWork.request(this, new FindUserDriverDetailRequest(id), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                FindUserDriverDetailResponse.Result data = ((FindUserDriverDetailResponse) response).getData();
                // Type 0 selects the driver label and type 1 the boss label; any other value
                // leaves role as the empty string, so tvRole shows blank text.
                int type = data.type;
                String role = "";
                switch (type) {
                    case 0:
                        role = "司机";
                        break;
                    case 1:
                        role = "老板";
                        break;
                    default:
                }
                tvUserName.setText(data.username);
                tvIdNumber.setText(data.idCard);
                tvPhone.setText(data.phone);
                // The level is concatenated with an empty string so that setText receives a
                // String; an int argument would be treated as a string resource id.
                tvLevel.setText(data.level + "");
                tvRole.setText(role);
                // Both verification codes pass through getStatus, which turns them into display
                // labels.
                tvIdVerification.setText(getStatus(data.authenticationResult));
                tvBioAssay.setText(getStatus(data.vivoMonitoringResult));
                tvOrderQuantity.setText(data.orderQuantity);
                tvCancelNumber.setText(data.cancellationTimes);
                GlideM.with(DriverDetailActivity.this).load(data.idCardFront).into(imgFrontIdCard);
                GlideM.with(DriverDetailActivity.this).load(data.idCardBack).into(imgBackIdCard);
                GlideM.with(DriverDetailActivity.this).load(data.driverLicence).into(imgDriverLicense);
                GlideM.with(DriverDetailActivity.this).load(data.driverCertificate).into(imgQualificationCertificate);
                // Both lists are replaced from the same response, so they always come from one
                // detail result.
                cardAdapter.setNewInstance(data.bankResultList);
                carAdapter.setNewInstance(data.carResultList);
            }
        });
    }

    /**
     * Maps a verification code to its label: 0 is not verified, 1 is passed and 2 is failed. Any
     * other code falls into the empty default branch and returns the empty string it started with.
     */
    private String getStatus(int status) {
        String string = "";
        switch (status) {
            case 0:
                string = "未验证";
                break;
            case 1:
                string = "验证通过";
                break;
            case 2:
                string = "验证不通过";
                break;
            default:
        }
        return string;
    }

}
