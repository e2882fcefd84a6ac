/*
 * Shows the exception records of one order in two sections and lets the user confirm or close the
 * exception. initData reads the order id and requests the info, and the response fills two
 * Abnormal fields. writeAbnormalInfoData shows each section only when its record exists, with its
 * action button only while that record is not yet confirmed. Either button sends its request for
 * the same order and, on success, sets the shared result code and finishes. The photo adapters are
 * created in initControl so that refresh has a target when data arrives.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.GridViewInScrollView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Abnormal;
import com.valdevio.dzhy.networks.consignor.request.OrderCloseExceptionRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderConfirmExceptionRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderFindExceptionInfoRequest;
import com.valdevio.dzhy.networks.consignor.response.OrderFindExceptionInfoResponse;
import com.valdevio.dzhy.ui.consignor.order.adapter.AbnormalInfoPhotoAdapter;

public class AbnormalInfoActivity extends BaseActivity {
    @BindView(R.id.confirm_info_tv)
    TextView confirmInfoTv;
    @BindView(R.id.confirm_photo_gv)
    GridViewInScrollView confirmPhotoGv;
    @BindView(R.id.confirm_time_tv)
    TextView confirmTimeTv;
    @BindView(R.id.confirm_info_ll)
    LinearLayout confirmInfoLl;
    @BindView(R.id.confirm_abnormal_bt)
    Button confirmAbnormalBt;
    @BindView(R.id.close_info_tv)
    TextView closeInfoTv;
    @BindView(R.id.close_photo_gv)
    GridViewInScrollView closePhotoGv;
    @BindView(R.id.close_time_tv)
    TextView closeTimeTv;
    @BindView(R.id.close_info_ll)
    LinearLayout closeInfoLl;
    @BindView(R.id.close_abnormal_bt)
    Button closeAbnormalBt;

    /**
     * Order id from the intent; -1 marks a missing extra.
     */
    int orderId;
    /**
     * Record for the confirm section; null hides that section and its button.
     */
    Abnormal abnormalConfirmInfo;
    /**
     * Record for the close section; null hides that section and its button.
     */
    Abnormal abnormalCloseInfo;
    AbnormalInfoPhotoAdapter confirmPhotoAdapter;
    AbnormalInfoPhotoAdapter closePhotoAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_abnormal_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void initControl() {
        confirmPhotoAdapter = new AbnormalInfoPhotoAdapter(this);
        confirmPhotoGv.setAdapter(confirmPhotoAdapter);
        closePhotoAdapter = new AbnormalInfoPhotoAdapter(this);
        closePhotoGv.setAdapter(closePhotoAdapter);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getIntExtra("id", -1);
        if (orderId == -1) {
            finish();
        } else {
            requestAbnormalInfo();
        }
    }

    @Override
    protected void initListener() {

    }

    private void requestAbnormalInfo() {
        NetWork.request(this, new OrderFindExceptionInfoRequest(orderId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                OrderFindExceptionInfoResponse response = (OrderFindExceptionInfoResponse) baseResponse;
                // exceptionResult fills the confirm section and result fills the close section;
                // either may be null.
                abnormalConfirmInfo = response.getData().getExceptionResult();
                abnormalCloseInfo = response.getData().getResult();
                writeAbnormalInfoData();
            }
        });
    }

    private void writeAbnormalInfoData() {
        if (abnormalConfirmInfo != null) {
            confirmInfoLl.setVisibility(View.VISIBLE);
            // An already confirmed record shows its details but no button, so it can't be acted on
            // again from this screen.
            confirmAbnormalBt.setVisibility(abnormalConfirmInfo.isConfirm() ? View.GONE : View.VISIBLE);
            confirmInfoTv.setText(abnormalConfirmInfo.getContent());
            confirmPhotoAdapter.refresh(abnormalConfirmInfo.getPhoto());
            confirmTimeTv.setText(abnormalConfirmInfo.getCreateTime());
        } else {
            // With no record, both the details and the button are hidden, leaving nothing to act
            // on.
            confirmInfoLl.setVisibility(View.GONE);
            confirmAbnormalBt.setVisibility(View.GONE);
        }
        if (abnormalCloseInfo != null) {
            closeInfoLl.setVisibility(View.VISIBLE);
            closeAbnormalBt.setVisibility(abnormalCloseInfo.isConfirm() ? View.GONE : View.VISIBLE);
            closeInfoTv.setText(abnormalCloseInfo.getContent());
            closePhotoAdapter.refresh(abnormalCloseInfo.getPhoto());
            closeTimeTv.setText(abnormalCloseInfo.getCreateTime());
        } else {
            closeInfoLl.setVisibility(View.GONE);
            closeAbnormalBt.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.confirm_abnormal_bt)
    public void confirmAbnormal(View view) {
        NetWork.request(this, new OrderConfirmExceptionRequest(orderId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtils.show("确认成功");
                // Both actions return the same result code, so the caller learns only that
                // something changed, not which action ran.
                setResult(C.code.result.order_abnormal_info);
                finish();
            }
        });
    }

    @OnClick(R.id.close_abnormal_bt)
    public void closeAbnormal(View view) {
        NetWork.request(this, new OrderCloseExceptionRequest(orderId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtils.show("关闭成功");
                setResult(C.code.result.order_abnormal_info);
                finish();
            }
        });
    }
}
