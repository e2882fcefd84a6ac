package com.valdevio.dzhy.ui.consignor.order.activity;

import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.commons.UploadCompressFilesRequest;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.request.CommonUploadRequest;
import com.valdevio.dzhy.networks.common.response.CommonUploadResponse;
import com.valdevio.dzhy.networks.consignor.mapper.Order;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperRole;
import com.valdevio.dzhy.networks.consignor.request.OrderAddOrderComplainRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderCloseRequest;
import com.valdevio.dzhy.ui.common.adapter.ComplainPhotoAdapter;
import com.valdevio.dzhy.ui.common.service.LocationService;
import com.valdevio.dzhy.ui.consignor.order.dialog.IsDepositTipsDialog;
import com.valdevio.dzhy.ui.consignor.order.dialog.OnDialogConfirmListener;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

import java.util.List;

public class ComplainActivity extends BaseActivity {
    //内容
    @BindView(R.id.content_et)
    MaterialEditText contentEt;
    //照片
    @BindView(R.id.photo_gv)
    GridView photoGv;
    //关闭订单
    @BindView(R.id.order_close_tv)
    TextView orderCloseTv;

    ComplainPhotoAdapter complainPhotoAdapter;

    //订单id
    int orderId;
    //状态
    int orderStatus;
    int isDeposit;

    private Order orderInfo;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_complain);
        ButterKnife.bind(this);
        if (User.INSTANCE.getShipperRole() == ShipperRole.ADMIN
                || User.INSTANCE.getShipperRole() == ShipperRole.OFFICER
                || User.INSTANCE.getShipperRole() == ShipperRole.SITE
                || User.INSTANCE.getShipperRole() == ShipperRole.RELEASE
                || User.INSTANCE.getShipperRole() == ShipperRole.POUND
                || User.INSTANCE.getShipperRole() == ShipperRole.WORKER
                ) {
            orderCloseTv.setVisibility(View.VISIBLE);
        } else {
            orderCloseTv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.order_close_tv)
    public void closeOrder(View view) {
        //状态
        switch (orderStatus) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 10:
            case 12:
            case 13:
                break;
            default:
                ToastUtils.show("该运单不可关闭！");
                return;
        }
        if (orderStatus == 0 && isDeposit == 1) {
            IsDepositTipsDialog.get()
                    .callback(new OnDialogConfirmListener() {
                        @Override
                        public void onConfirm(int isDeposit) {
                            orderDelete(isDeposit);
                        }
                    })
                    .show(this);
        } else {
            PromptYNDialog.get()
                    .prompt("关闭运单此单将作废，运费退回钱包余额中，进行该操作前请确认已与司机进行线下协商！")
                    .callback(new com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener() {
                        @Override
                        public void onConfirm() {
                            orderDelete(0);
                        }
                    })
                    .show(this);
        }
    }

    private void orderDelete(int isDeposit) {
        NetWork.request(ComplainActivity.this, new OrderCloseRequest(orderId, isDeposit), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                positionStop();
                ToastUtils.show("关闭成功");
                OrderOperate.needRefresh();
                finish();
            }
        });
    }

    private void positionStop() {
        String orderNo = orderInfo.getNo();
        String srcAreaCode = orderInfo.getLoadAreaId();
        String dstAreaCode = orderInfo.getUnLoadAreaId();
        String carNum = orderInfo.getCarNo();
        String driverName = orderInfo.getDriverName();
        String startAddress = orderInfo.getLoadFullAddress();
        double startLng = Double.parseDouble(orderInfo.getLoadMapX());
        double startLat = Double.parseDouble(orderInfo.getLoadMapY());
        String endAddress = orderInfo.getUnloadFullAddress();
        double endLng = Double.parseDouble(orderInfo.getUnloadMapX());
        double endLat = Double.parseDouble(orderInfo.getUnloadMapY());

        ShippingNoteInfo model = new ShippingNoteInfo();
        //装车运单编号
        model.setShippingNoteNumber(String.valueOf(orderNo));
        //系列号
        model.setSerialNumber("0000");
        //起点行政区划代码
        model.setStartCountrySubdivisionCode(srcAreaCode);
        //终点行政区划代码
        model.setEndCountrySubdivisionCode(dstAreaCode);
        //起点地址
        model.setStartLocationText(startAddress);
        //起点纬度
        model.setStartLatitude(startLat);
        //起点经度
        model.setStartLongitude(startLng);
        //终点地址
        model.setEndLocationText(endAddress);
        //终点纬度
        model.setEndLatitude(endLat);
        //终点经度
        model.setEndLongitude(endLng);

        LocationOpenApi.stop(this, carNum, driverName,
                "[00]货主取消或客服人员关闭", new ShippingNoteInfo[]{model},
                new OnResultListener() {
                    @Override
                    public void onFailure(String s, String s1) {
                        Log.i("traffic", "结束失败>>>>>" + s + ">>>>>" + s1);
                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        Log.i("traffic", "结束成功>>>>>");
                        LocationService.stopSend();
                    }
                });
    }

    @Override
    protected void initData() {
        orderId = getIntent().getIntExtra("id", -1);
        orderStatus = getIntent().getIntExtra("state", -1);
        isDeposit = getIntent().getIntExtra("isDeposit", -1);
        orderInfo = getIntent().getParcelableExtra("model");
        if (orderId == -1) {
            finish();
        }
    }

    @Override
    protected void initControl() {
        complainPhotoAdapter = new ComplainPhotoAdapter(this);
        photoGv.setAdapter(complainPhotoAdapter);
    }

    @Override
    protected void initListener() {

    }

    private void startCompressAndUpload(List<String> path_list, final OnSuccessCallback success_callback) {
        CommonUploadRequest uploadRequest = new CommonUploadRequest(path_list);
        uploadRequest.setLoadingContent("上传图片");
        uploadRequest.compress(new UploadCompressFilesRequest.CompressCallback() {
            @Override
            public void onOver(UploadCompressFilesRequest request) {
                uploadPhoto(request, success_callback);
            }
        });
    }

    private void uploadPhoto(UploadCompressFilesRequest request, OnSuccessCallback success_callback) {
        NetWork.request(ComplainActivity.this, request, success_callback, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse response) {
                ToastUtils.show("上传失败");
            }
        });
    }

    private void requestComplain(String path_string) {
        NetWork.request(ComplainActivity.this,
                new OrderAddOrderComplainRequest(orderId, String.valueOf(contentEt.getText()), path_string),
                new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtils.show("提交成功");
                        finish();
                    }
                });
    }

    private String listToString(List<String> list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            builder.append(list.get(i));
            if (i != list.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    @OnClick(R.id.confirm_bt)
    public void confirm(View view) {
        if (contentEt.isCharactersCountValid()) {
            List<String> path_list = complainPhotoAdapter.getPathList();
            if (path_list.size() > 0) {
                startCompressAndUpload(path_list, new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        CommonUploadResponse uploadResponse = (CommonUploadResponse) response;
                        requestComplain(listToString(uploadResponse.getData()));
                    }
                });
            } else {
                requestComplain(null);
            }
        } else {
            Editable content = contentEt.getText();
            if (content != null && content.length() >= contentEt.getMinCharacters()) {
                ToastUtils.show("超出字数限制");
            } else {
                ToastUtils.show("最少输入" + contentEt.getMinCharacters() + "个字");
            }
        }
    }
}
