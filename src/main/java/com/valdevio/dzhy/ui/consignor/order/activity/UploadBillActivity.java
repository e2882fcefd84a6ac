/*
 * Lets the consignor review, correct and submit the loading and unloading weigh bills of one
 * order, and shows the settlement amounts that follow from them. On start it loads the shipper's
 * parameters, then the order detail. From these it fills the tonnage, photo and deduction fields,
 * collects numbered warnings, and asks the server to compute the settlement. The calculation
 * button checks the inputs again and repeats that server computation. The confirm button checks
 * the inputs and photos, may ask the user to accept differences from the driver's figures, then
 * runs a fixed chain: upload the local loading photos, save the loading bill, upload the local
 * unloading photos, save the unloading bill, then finish with a result code. Photo lists hold
 * server paths marked with a "|http|" prefix alongside local file paths, and upload only sends the
 * local ones.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.commons.UploadCompressFilesRequest;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.magnifier.PhotoMagnifier;
import com.lorrovik.alib.ui.magnifier.interfaces.PhotoLoader;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptDialog;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.GridViewInScrollView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.common.request.CommonUploadRequest;
import com.valdevio.dzhy.networks.common.response.CommonUploadResponse;
import com.valdevio.dzhy.networks.consignor.mapper.Bill;
import com.valdevio.dzhy.networks.consignor.mapper.OrderInDetail;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperParameterResult;
import com.valdevio.dzhy.networks.consignor.request.CountSettleOrderFreightRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderAddOrderFileRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderFindDriverCountOneOrderRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderFindOrderInfoRequest;
import com.valdevio.dzhy.networks.consignor.request.ShipperQueryUserShipperParameterRequest;
import com.valdevio.dzhy.networks.consignor.response.CountSettleOrderFreightResponse;
import com.valdevio.dzhy.networks.consignor.response.OrderFindDriverCountOneOrderResponse;
import com.valdevio.dzhy.networks.consignor.response.OrderFindOrderInfoResponse;
import com.valdevio.dzhy.networks.consignor.response.ShipperQueryUserShipperParameterResponse;
import com.valdevio.dzhy.ui.consignor.order.adapter.UploadBillPhotoAdapter;
import com.valdevio.dzhy.ui.consignor.order.utils.FreightCalculationUtil;
import com.valdevio.dzhy.ui.consignor.order.utils.MathUtil;
import com.valdevio.dzhy.utils.GlideM;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传磅单页面
 */
public class UploadBillActivity extends BaseActivity {
    /**
     * Holds the loading-vehicle photo; initBillData shows it only when the driver's loading bill
     * has a vehicle photo, and hides it otherwise.
     */
    @BindView(R.id.goods_car_info1_ll)
    LinearLayout goodsCarInfo1LL;
    @BindView(R.id.goods_car_info1_iv)
    ImageView goodsCarInfo1Iv;
    /**
     * Holds the unloading-vehicle photo; shown or hidden the same way, based on the driver's
     * unloading bill.
     */
    @BindView(R.id.goods_car_info2_ll)
    LinearLayout goodsCarInfo2LL;
    @BindView(R.id.goods_car_info2_iv)
    ImageView goodsCarInfo2Iv;
    /**
     * Original (loading) tonnage input; prefilled from the chosen loading bill, trimmed to two
     * decimals while typing, and parsed again by calculation and confirm.
     */
    @BindView(R.id.original_goods_num_et)
    EditText originalGoodsNumEt;
    /**
     * Loading bill photo grid, backed by originalGoodsBillAdapter, whose path list decides what
     * confirm uploads.
     */
    @BindView(R.id.original_goods_bill_gv)
    GridViewInScrollView originalGoodsBillGv;
    /**
     * Unloading tonnage input; prefilled, trimmed and parsed like the loading tonnage.
     */
    @BindView(R.id.over_goods_num_et)
    EditText overGoodsNumEt;
    /**
     * Unloading bill photo grid, backed by overGoodsBillAdapter.
     */
    @BindView(R.id.over_goods_bill_gv)
    GridViewInScrollView overGoodsBillGv;


    /**
     * The result TextViews below come in pairs: one reads the plain getter of mOrderDetail and its
     * "Tax" partner reads the matching getXxxTax value; writeMoneyDate fills both after each
     * server calculation.
     */
    @BindView(R.id.overtime_days_tv)
    TextView overTimeDaysTv;

    @BindView(R.id.overtime_days_tax_tv)
    TextView overTimeDaysTaxTv;

    @BindView(R.id.deduction_price_tv)
    TextView deductionPriceTv;

    @BindView(R.id.deduction_price_tax_tv)
    TextView deductionPriceTaxTv;

    /**
     * Incidental deduction amount; prefilled from the order, limited to two decimals by
     * monitorIncidentalText, and rejected when it exceeds the per-car freight.
     */
    @BindView(R.id.incidental_money_et)
    EditText incidentalMoneyEt;
    @BindView(R.id.incidental_money_tv)
    TextView incidentalMoneyTv;
    @BindView(R.id.incidental_money_tax_tv)
    TextView incidentalMoneyTaxTv;
    /**
     * Remark for the incidental deduction; when both this and the amount are empty, the two values
     * are sent as null.
     */
    @BindView(R.id.incidental_remark_et)
    EditText incidentalRemarkEt;
    @BindView(R.id.lose_payment_tv)
    TextView losePaymentTv;
    @BindView(R.id.lose_payment_tax_tv)
    TextView losePaymentTaxTv;
    @BindView(R.id.actual_price_have_change_tv)
    TextView actualPriceHaveChangeTv;
    @BindView(R.id.actual_price_have_change_tax_tv)
    TextView actualPriceHaveChangeTaxTv;
    @BindView(R.id.actual_price_tv)
    TextView actualPriceTv;
    @BindView(R.id.actual_price_tax_tv)
    TextView actualPriceTaxTv;
    /**
     * Optional weigh bill number, sent as null when left empty.
     */
    @BindView(R.id.pound_no_et)
    EditText poundNoEt;
    /**
     * Optional remark, sent as null when left empty.
     */
    @BindView(R.id.remark_et)
    EditText remarkEt;


    /**
     * Order id from the "id" intent extra; -1 means the extra was absent and the screen closes at
     * once.
     */
    int orderId;
    /**
     * Captured from the inputs by calculation and confirm; it stays null until one of them runs,
     * so the first server calculation sends no incidental amount.
     */
    String incidentalMoney;
    String incidentalRemark;
    /**
     * Loading tonnage sent to the server calculation and to the type 0 bill request; it is 0.0
     * until initBillData or an input parse sets it.
     */
    double receiverOriginalGoodsNum;
    /**
     * Local photo paths still to upload; rebuilt on every confirm from the adapter entries that
     * lack the "|http|" prefix.
     */
    List<String> waitUploadOriginalBillPaths;
    UploadBillPhotoAdapter originalGoodsBillAdapter;
    /**
     * Unloading tonnage, used for the calculation and for the type 1 bill request.
     */
    double receiverOverGoodsNum;
    List<String> waitUploadOverBillPaths;
    UploadBillPhotoAdapter overGoodsBillAdapter;

    /**
     * Replaced twice: first by the order info response, then by every settlement calculation
     * response, so later reads see the server-computed amounts.
     */
    private OrderInDetail mOrderDetail;
    /**
     * Must be loaded before the order detail arrives, because initBillData and
     * calculateSettlementMoney read its tax and loss settings.
     */
    private ShipperParameterResult shipperParameterInfo;
    /**
     * 磅单相关说明和异常说明内容
     */
    private StringBuilder sbIsPoundNum = new StringBuilder();
    /**
     * One-based number of the next warning line in sbIsPoundNum; initBillData advances it after
     * each warning it appends.
     */
    int abnormalNo = 1;
    /**
     * Re-entry guard for calculateSettlementMoney: true while a calculation is in progress, false
     * again when it ends.
     */
    private boolean isCalculate = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_upload_bill);
        // Binding must follow setContentView so the annotated view ids resolve against the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getIntExtra("id", -1);
        if (orderId == -1) {
            finish();
        } else {
            // Starts the load chain: shipper parameters, then order detail, then bill fill and
            // server calculation.
            requestShipperParameterInfo();
        }
    }

    @Override
    protected void initControl() {
        // Each grid gets its own adapter; initBillData fills them and confirm and the upload
        // callbacks read their path lists.
        originalGoodsBillAdapter = new UploadBillPhotoAdapter(this);
        originalGoodsBillGv.setAdapter(originalGoodsBillAdapter);
        overGoodsBillAdapter = new UploadBillPhotoAdapter(this);
        overGoodsBillGv.setAdapter(overGoodsBillAdapter);
    }

    /**
     * 查询订单的提示信息并弹窗显示
     */
    private void requestPromptMsg() {
        // On a non-empty server message, appends it as a numbered line to the shared warning text
        // and shows everything gathered so far in a single-button dialog.
        NetWork.request(this, new OrderFindDriverCountOneOrderRequest(orderId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                OrderFindDriverCountOneOrderResponse respons = (OrderFindDriverCountOneOrderResponse) response;
                if (!TextUtils.isEmpty(respons.getData())) {
                    sbIsPoundNum.append("\n");
                    sbIsPoundNum.append(abnormalNo);
                    sbIsPoundNum.append(".");
                    sbIsPoundNum.append(respons.getData());
                    if (!TextUtils.isEmpty(sbIsPoundNum)) {
                        PromptDialog.get().title("请重点审核以下栏目").prompt(sbIsPoundNum.toString()).show(UploadBillActivity.this);
                    }
                }
            }
        });
    }

    /**
     * 获取货主参数配置
     */
    private void requestShipperParameterInfo() {
        // A null payload and a request error end the same way, with a toast and finish, since
        // nothing later can run without these parameters.
        NetWork.request(this, new ShipperQueryUserShipperParameterRequest(),  new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ShipperQueryUserShipperParameterResponse r = (ShipperQueryUserShipperParameterResponse) response;
                        shipperParameterInfo = r.getData();
                        if (shipperParameterInfo == null) {
                            ToastUtils.show("获取参数信息失败");
                            finish();
                        } else {
                            requestOrderDetail();
                        }
                    }
                }, new OnErrorCallback() {
                    @Override
                    public void onError(BaseResponse errorResponse) {
                        ToastUtils.show("获取参数信息失败");
                        finish();
                    }
                });
    }

    private void requestOrderDetail() {
        // Stores the detail, fills the form, then asks for the settlement using whatever tonnages
        // the fill step set, or 0.0 when no bill was found.
        NetWork.request(this, new OrderFindOrderInfoRequest(orderId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                OrderFindOrderInfoResponse r = (OrderFindOrderInfoResponse) response;
                mOrderDetail = r.getData();
                initBillData();
                countSettleOrderFreight();
            }
        });
    }

    private void initBillData() {
        // The bill section runs only when the receiver file list is non-empty; the incidental
        // fields further down are filled either way.
        if (mOrderDetail.getApiReceiverFileResult() != null && mOrderDetail.getApiReceiverFileResult().size() > 0) {
            // Kept in fields so the photo click handlers can reopen the vehicle photos later.
            driverOriginalBill = mOrderDetail.getDriverOriginalBill();
            Bill receiverOriginalBill = mOrderDetail.getReceiverOriginalBill();
            driverOverBill = mOrderDetail.getDriverOverBill();
            //装卸货车辆照片
            if(driverOriginalBill != null && !TextUtils.isEmpty(driverOriginalBill.getGoodsVehiclePhoto())){
                GlideM.with(UploadBillActivity.this).load(driverOriginalBill.getGoodsVehiclePhoto()).into(goodsCarInfo1Iv);
                goodsCarInfo1LL.setVisibility(View.VISIBLE);
            }else{
                goodsCarInfo1LL.setVisibility(View.GONE);
            }
            if(driverOverBill != null && !TextUtils.isEmpty(driverOverBill.getGoodsVehiclePhoto())){
                GlideM.with(UploadBillActivity.this).load(driverOverBill.getGoodsVehiclePhoto()).into(goodsCarInfo2Iv);
                goodsCarInfo2LL.setVisibility(View.VISIBLE);
            }else{
                goodsCarInfo2LL.setVisibility(View.GONE);
            }
            //原磅单
            Bill orderOriginalBill = null;
            // The receiver's loading bill takes precedence; the driver's is the fallback, and with
            // neither the field and grid stay untouched.
            if(receiverOriginalBill != null){
                orderOriginalBill = receiverOriginalBill;
            }else if(driverOriginalBill != null){
                orderOriginalBill = driverOriginalBill;
            }
            //填充原发数和原磅单图片
            if (orderOriginalBill != null) {
                receiverOriginalGoodsNum = orderOriginalBill.getNum();
                String num = StringFormatUtil.doubleRounding(receiverOriginalGoodsNum);
                originalGoodsNumEt.setText(num);
                originalGoodsNumEt.setSelection(num.length());
                List<String> paths = new ArrayList<>();
                // Marks each server photo with "|http|", e.g. "a/b.jpg" becomes "|http|a/b.jpg";
                // confirm then skips it as already uploaded, and the upload callbacks strip the
                // six prefix characters back off.
                for (String s : orderOriginalBill.getPhoto()) {
                    paths.add("|http|" + s);
                }
                originalGoodsBillAdapter.refresh(paths);
            }

            // Resolves to the receiver's unloading bill when present, else the driver's, else
            // null.
            Bill orderOverBill = mOrderDetail.getDriverOverBill();
            if (mOrderDetail.getReceiverOverBill() == null && orderOverBill == null) {
                orderOverBill = null;
            } else {
                orderOverBill = mOrderDetail.getReceiverOverBill() != null ? mOrderDetail.getReceiverOverBill() : orderOverBill;
            }
            //填充卸货数和卸货磅单图片
            if (orderOverBill != null) {
                receiverOverGoodsNum = orderOverBill.getNum();
                String num = StringFormatUtil.doubleRounding(receiverOverGoodsNum);
                overGoodsNumEt.setText(num);
                overGoodsNumEt.setSelection(num.length());
                List<String> paths = new ArrayList<>();
                for (String s : orderOverBill.getPhoto()) {
                    paths.add("|http|" + s);
                }
                overGoodsBillAdapter.refresh(paths);
            }
            //装卸货吨差提示
            if (driverOriginalBill != null && orderOverBill != null) {
                // Flags a loading and unloading difference above 5 tons: for example 30.0 against
                // 24.5 gives 5.5 and warns, while 30.0 against 25.0 gives exactly 5 and does not.
                if (Math.abs(driverOriginalBill.getNum() - orderOverBill.getNum()) > 5) {
                    sbIsPoundNum.append("\n");
                    sbIsPoundNum.append(abnormalNo);
                    sbIsPoundNum.append(".");
                    sbIsPoundNum.append("装卸货磅差超过5吨！");
                    abnormalNo++;
                }
                // A value of 1 marks that matching weigh bill data exists in history.
                if (mOrderDetail.getIsPoundNum() == 1) {
                    sbIsPoundNum.append("\n");
                    sbIsPoundNum.append(abnormalNo);
                    sbIsPoundNum.append(".");
                    sbIsPoundNum.append("有相同磅单历史数据！");
                    abnormalNo++;
                }
                if (!TextUtils.isEmpty(sbIsPoundNum)) {
                    // "View details" opens IsPoundActivity with the order id, order number and the
                    // first photo of each driver bill; "Close" only dismisses.
                    PromptYNDialog.get().title("请重点审核以下栏目").prompt(sbIsPoundNum.toString()).yesText("查看详情").noText("关闭").callback(new OnDialogConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (mOrderDetail.getApiReceiverFileResult() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", mOrderDetail.getOrderId());
                                bundle.putString("orderNo", mOrderDetail.getNo());
                                Bill driverOriginalBill1 = mOrderDetail.getDriverOriginalBill();
                                Bill driverOverBill1 = mOrderDetail.getDriverOverBill();
                                bundle.putString("loadImg", driverOriginalBill1.getPhoto().get(0));
                                bundle.putString("unloadImg", driverOverBill1.getPhoto().get(0));
                                JumpIntent.jump(UploadBillActivity.this, IsPoundActivity.class, bundle);
                            }
                        }
                    }).show(this);
                }
            }
        }
        // The shipper flag picks which stored amount fills the input: 0 uses the non-tax value,
        // and any other value uses the tax value.
        if (!TextUtils.isEmpty(mOrderDetail.getIncidentalMoney())) {
            //0不含税，1含税
            if (shipperParameterInfo.getIsIncidentalMoneyTax() == 0) {
                incidentalMoneyEt.setText(mOrderDetail.getIncidentalMoney());
                incidentalMoneyEt.setSelection(mOrderDetail.getIncidentalMoney().length());
            } else {
                incidentalMoneyEt.setText(mOrderDetail.getIncidentalMoneyTax());
                incidentalMoneyEt.setSelection(mOrderDetail.getIncidentalMoneyTax().length());
            }
        }
        if (!TextUtils.isEmpty(mOrderDetail.getIncidentalRemark())) {
            incidentalRemarkEt.setText(mOrderDetail.getIncidentalRemark());
            incidentalRemarkEt.setSelection(mOrderDetail.getIncidentalRemark().length());
        }
    }

    /**
     * With nothing local to upload, calls the callback right away with an empty
     * CommonUploadResponse so the bill chain still advances.
     */
    private void startCompressAndUpload(List<String> waitUploadPaths, final OnSuccessCallback successCallback) {
        if (waitUploadPaths == null || waitUploadPaths.size() == 0) {//没有需要上传的磅单
            if (successCallback != null) {
                successCallback.onSuccess(new CommonUploadResponse());
            }
            return;
        }
        CommonUploadRequest uploadRequest = new CommonUploadRequest(waitUploadPaths);
        uploadRequest.setLoadingContent("上传磅单");
        // Compression runs first; the upload starts only from onOver.
        uploadRequest.compress(new UploadCompressFilesRequest.CompressCallback() {
            @Override
            public void onOver(UploadCompressFilesRequest request) {
                uploadPhoto(request, successCallback);
            }
        });
    }

    private void uploadPhoto(UploadCompressFilesRequest request, OnSuccessCallback successCallback) {
        // On failure only a toast appears; the success callback is never called, so the chain
        // stops at this step.
        NetWork.request(this, request, successCallback, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse errorResponse) {
                ToastUtils.show("上传失败");
            }
        });
    }


    /**
     * 上传原发货单
     */
    private void requestUploadOriginalBill() {
        //压缩和上传原磅单图片
        startCompressAndUpload(waitUploadOriginalBillPaths, new OnSuccessCallback() {
            // Merges the newly uploaded paths with the existing server paths (prefix removed), new
            // uploads first, into the list sent with the bill.
            @Override
            public void onSuccess(BaseResponse response) {
                CommonUploadResponse r = (CommonUploadResponse) response;
                List<String> resultPaths = r.getData();
                for (String s : originalGoodsBillAdapter.getPathList()) {
                    if (s.startsWith("|http|")) {
                        resultPaths.add(s.substring(6));
                    }
                }
                // Saves the loading bill as type 0; only after it succeeds does the unloading bill
                // start, so the two are always sent in this order.
                NetWork.request(UploadBillActivity.this, new OrderAddOrderFileRequest(orderId, receiverOriginalGoodsNum, resultPaths, 0), new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        requestUploadOverBill();
                    }
                }, new OnErrorCallback() {
                    @Override
                    public void onError(BaseResponse errorResponse) {
                        ToastUtils.show("磅单数据异常，请联系客服");
                    }
                });
            }
        });
    }


    private void requestUploadOverBill() {
        //压缩和上传卸货磅单图片
        startCompressAndUpload(waitUploadOverBillPaths, new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                CommonUploadResponse r = (CommonUploadResponse) response;
                List<String> resultPaths = r.getData();
                for (String s : overGoodsBillAdapter.getPathList()) {
                    if (s.startsWith("|http|")) {
                        resultPaths.add(s.substring(6));
                    }
                }
                // Saves the unloading bill as type 1, together with the incidental amount, remark,
                // weigh bill number and general remark; on success it returns the result code and
                // closes the screen.
                NetWork.request(UploadBillActivity.this, new OrderAddOrderFileRequest(orderId, receiverOverGoodsNum, resultPaths, 1, incidentalMoney, incidentalRemark, poundNo, remark), new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtils.show("上传成功");
                        setResult(C.code.result.order_upload_bill);
                        finish();
                    }
                }, new OnErrorCallback() {
                    @Override
                    public void onError(BaseResponse errorResponse) {
                        ToastUtils.show(errorResponse.getMsg());
                    }
                });
            }
        });
    }

    /**
     * Limits the loading tonnage to two decimals: "12.345" splits into "12" and "345" and is
     * rewritten to "12.34". The setText call fires this callback again, and it stops then because
     * the new text already fits. "12." splits into one item and is left alone.
     */
    @OnTextChanged(value = R.id.original_goods_num_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterOriginalGoodsNumTextChanged(Editable editable) {
        try {
            if (TextUtils.isEmpty(editable)) {
                return;
            }
            String[] items = editable.toString().split("\\.");
            if (items.length > 1) {
                String suffix = items[1];
                if (suffix.length() > 2) {
                    ToastUtils.show("最多精确到小数点后两位");
                    StringBuilder sb = new StringBuilder();
                    sb.append(items[0]);
                    sb.append(".");
                    sb.append(suffix.substring(0, 2));
                    originalGoodsNumEt.setText(sb.toString());
                    originalGoodsNumEt.setSelection(sb.length());
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Same two-decimal limit for the unloading tonnage, e.g. "8.129" becomes "8.12".
     */
    @OnTextChanged(value = R.id.over_goods_num_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterOverGoodsNumTextChanged(Editable editable) {
        try {
            if (TextUtils.isEmpty(editable)) {
                return;
            }
            String[] items = editable.toString().split("\\.");
            if (items.length > 1) {
                String suffix = items[1];
                if (suffix.length() > 2) {
                    ToastUtils.show("最多精确到小数点后两位");
                    StringBuilder sb = new StringBuilder();
                    sb.append(items[0]);
                    sb.append(".");
                    sb.append(suffix.substring(0, 2));
                    overGoodsNumEt.setText(sb.toString());
                    overGoodsNumEt.setSelection(sb.length());
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Same two-decimal limit with no empty check: an empty text splits into one empty item and
     * nothing changes. Any error shows an input error toast.
     */
    @OnTextChanged(value = R.id.incidental_money_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void monitorIncidentalText(Editable editable) {
        try {
            String[] items = editable.toString().split("\\.");
            if (items.length > 1) {
                String suffix = items[1];
                if (suffix.length() > 2) {
                    ToastUtils.show("最多精确到小数点后两位");
                    StringBuilder sb = new StringBuilder();
                    sb.append(items[0]);
                    sb.append(".");
                    sb.append(suffix.substring(0, 2));
                    incidentalMoneyEt.setText(sb.toString());
                    incidentalMoneyEt.setSelection(sb.length());
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            ToastUtils.show("输入有误");
        }
    }

    /**
     * Optional fields captured by calculation and confirm; empty input is stored as null.
     */
    String poundNo;
    String remark;

    /**
     * Checks the tonnages and incidental amount and asks the server to recalculate; unlike confirm
     * it does not require photos.
     */
    @OnClick(R.id.calculation_btn)
    public void calculation(View view) {

        String value = originalGoodsNumEt.getText().toString();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show("请输入原发数");
            return;
        }
        try {
            receiverOriginalGoodsNum = Double.parseDouble(value);
        } catch (Throwable t) {
            t.printStackTrace();
            ToastUtils.show("原发数不合法");
            return;
        }

        // If the goods weight does not parse or the settlement form is missing, the exception is
        // swallowed and the limit check is skipped.
        try {
            double goodsWeight = Double.parseDouble(mOrderDetail.getGoodsWeight());
            //结算方式为1时，原发数不能超过货物重量
            if (mOrderDetail.getClearingForm().intValue() == 1) {
                if (receiverOriginalGoodsNum > goodsWeight) {
                    ToastUtils.show("原发数超出货源限制");
                    return;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        value = overGoodsNumEt.getText().toString();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show("请输入卸货数");
            return;
        }
        try {
            receiverOverGoodsNum = Double.parseDouble(value);
        } catch (Throwable t) {
            t.printStackTrace();
            ToastUtils.show("卸货数不合法");
            return;
        }
        incidentalMoney = incidentalMoneyEt.getText().toString();
        incidentalRemark = incidentalRemarkEt.getText().toString();
        //磅单号和备注为非必填项
        poundNo = poundNoEt.getText().toString();
        remark = remarkEt.getText().toString();
        if (TextUtils.isEmpty(poundNo)) {
            poundNo = null;
        }
        if (TextUtils.isEmpty(remark)) {
            remark = null;
        }
        try {
            // An amount is needed whenever a remark is given: an empty amount with a remark makes
            // the BigDecimal parse throw, which shows the input error toast.
            if (TextUtils.isEmpty(incidentalMoney) && TextUtils.isEmpty(incidentalRemark)) {
                incidentalMoney = null;
                incidentalRemark = null;
            } else {
                BigDecimal incidentalMoneyBigDecimal = new BigDecimal(incidentalMoney);
                BigDecimal goodsPriceCarTax = new BigDecimal(mOrderDetail.getGoodsPriceCarTax());
                // compareTo ignores scale, so "500.00" against "500" counts as equal and is
                // allowed; only strictly larger amounts are rejected.
                int compareResult = incidentalMoneyBigDecimal.compareTo(goodsPriceCarTax);
                if (compareResult > 0) {
                    ToastUtils.show("扣杂金额不能超过单车运费");
                    return;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            ToastUtils.show("扣杂金额输入有误");
            return;
        }
        countSettleOrderFreight();
    }

    /**
     * 获取计算后的订单
     */
    private void countSettleOrderFreight() {
        // Sends the current tonnages and incidental amount; the response replaces mOrderDetail,
        // which writeMoneyDate then displays.
        NetWork.request(this, new CountSettleOrderFreightRequest(mOrderDetail.getOrderId(), receiverOriginalGoodsNum, receiverOverGoodsNum, incidentalMoney),  new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                CountSettleOrderFreightResponse r = (CountSettleOrderFreightResponse) response;
                mOrderDetail = r.getData();
                writeMoneyDate();
            }
        });
    }

    private void writeMoneyDate() {
        // loadFinish(true) and calculateShowRealMoney are called before the show amounts are read,
        // in the same order calculateSettlementMoney uses.
        mOrderDetail.loadFinish(true);
        mOrderDetail.calculateShowRealMoney();
        overTimeDaysTv.setText(mOrderDetail.getOvertime() + "天");
        overTimeDaysTaxTv.setText(mOrderDetail.getOvertime() + "天");
        deductionPriceTv.setText(mOrderDetail.getDeductMoney() + "元");
        deductionPriceTaxTv.setText(mOrderDetail.getDeductMoneyTax() + "元");
        losePaymentTv.setText(mOrderDetail.getLoseMoney() + "元");
        losePaymentTaxTv.setText(mOrderDetail.getLoseMoneyTax() + "元");
        incidentalMoneyTv.setText(mOrderDetail.getIncidentalMoney() + "元");
        incidentalMoneyTaxTv.setText(mOrderDetail.getIncidentalMoneyTax() + "元");
        actualPriceHaveChangeTv.setText(mOrderDetail.getRealMoneyHaveChange() + "元");
        actualPriceHaveChangeTaxTv.setText(mOrderDetail.getRealMoneyHaveChangeTax() + "元");
        actualPriceTv.setText(mOrderDetail.getShowRealMoney()+ "元");
        actualPriceTaxTv.setText(mOrderDetail.getShowRealMoneyTax() + "元");
    }

    /**
     * Repeats the calculation checks, adds checks for the bill photos, then starts the upload
     * chain, possibly after a mismatch prompt.
     */
    @OnClick(R.id.confirm_btn)
    public void confirm(View view) {

        String value = originalGoodsNumEt.getText().toString();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show("请输入原发数");
            return;
        }
        try {
            receiverOriginalGoodsNum = Double.parseDouble(value);
        } catch (Throwable t) {
            t.printStackTrace();
            ToastUtils.show("原发数不合法");
            return;
        }

        try {
            double goodsWeight = Double.parseDouble(mOrderDetail.getGoodsWeight());
            //结算方式为1时，原发数不能超过货物重量
            if (mOrderDetail.getClearingForm().intValue() == 1) {
                if (receiverOriginalGoodsNum > goodsWeight) {
                    ToastUtils.show("原发数超出货源限制");
                    return;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Rebuilt on every confirm, so photos removed from the grid since the last attempt are no
        // longer sent.
        waitUploadOriginalBillPaths = new ArrayList<>();
        for (String s : originalGoodsBillAdapter.getPathList()) {
            if (!s.startsWith("|http|")) {
                waitUploadOriginalBillPaths.add(s);
            }
        }
        // At least one photo is required, but it may be a server photo, so an empty local upload
        // list is acceptable.
        if (originalGoodsBillAdapter.getPathList().size() == 0) {
            ToastUtils.show("请添加发货磅单");
            return;
        }

        //卸货数目不为空判断
        value = overGoodsNumEt.getText().toString();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show("请输入卸货数");
            return;
        }
        try {
            receiverOverGoodsNum = Double.parseDouble(value);
        } catch (Throwable t) {
            t.printStackTrace();
            ToastUtils.show("卸货数不合法");
            return;
        }
        waitUploadOverBillPaths = new ArrayList<>();
        for (String s : overGoodsBillAdapter.getPathList()) {
            if (!s.startsWith("|http|")) {
                waitUploadOverBillPaths.add(s);
            }
        }
        if (overGoodsBillAdapter.getPathList().size() == 0) {
            ToastUtils.show("请添加卸货磅单");
            return;
        }
        incidentalMoney = incidentalMoneyEt.getText().toString();
        incidentalRemark = incidentalRemarkEt.getText().toString();
        //磅单号和备注为非必填项
        poundNo = poundNoEt.getText().toString();
        remark = remarkEt.getText().toString();
        if (TextUtils.isEmpty(poundNo)) {
            poundNo = null;
        }
        if (TextUtils.isEmpty(remark)) {
            remark = null;
        }
        try {
            if (TextUtils.isEmpty(incidentalMoney) && TextUtils.isEmpty(incidentalRemark)) {
                incidentalMoney = null;
                incidentalRemark = null;
            } else {
                BigDecimal incidentalMoneyBigDecimal = new BigDecimal(incidentalMoney);
                BigDecimal goodsPriceCarTax = new BigDecimal(mOrderDetail.getGoodsPriceCarTax());
                int compareResult = incidentalMoneyBigDecimal.compareTo(goodsPriceCarTax);
                if (compareResult > 0) {
                    ToastUtils.show("扣杂金额不能超过单车运费");
                    return;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            ToastUtils.show("扣杂金额输入有误");
            return;
        }


        // Compares the entered tonnages with the driver's using exact double equality: "30.00"
        // parses to 30.0 and matches a driver value of 30.0.
        try {
            Bill driverOriginalBill = mOrderDetail.getDriverOriginalBill();
            Bill driverOverBill = mOrderDetail.getDriverOverBill();
            StringBuilder tip = new StringBuilder();
            if (driverOriginalBill != null) {
                if (driverOriginalBill.getNum() != receiverOriginalGoodsNum) {
                    tip.append("与司机发货数不一致。");
                }
            }
            if (driverOverBill != null) {
                if (driverOverBill.getNum() != receiverOverGoodsNum) {
                    if (!TextUtils.isEmpty(tip)) {
                        tip.append("\n");
                    }
                    tip.append("与司机卸货数不一致。");
                }
            }
            // With no difference the upload starts at once; otherwise the user must choose
            // "continue uploading" for it to start.
            if (TextUtils.isEmpty(tip)) {
                requestUploadOriginalBill();
            } else {
                PromptYNDialog.get().title("请注意").prompt(tip.toString()).yesText("继续上传").noText("返回修改").callback(new OnDialogConfirmListener() {
                    @Override
                    public void onConfirm() {
                        requestUploadOriginalBill();
                    }
                }).show(this);
            }
        } catch (Throwable t) {
            // If the comparison throws, the upload proceeds without a prompt.
            t.printStackTrace();
            //比对出错时直接上传
            requestUploadOriginalBill();
        }
    }


    /**
     * Does nothing when the driver bill or its vehicle photo is missing; the bill is read from the
     * field set by initBillData.
     */
    @OnClick(R.id.goods_car_info1_iv)
    public void clickGoodsCarInfo1(View view) {
        if(driverOriginalBill != null && !TextUtils.isEmpty(driverOriginalBill.getGoodsVehiclePhoto())){
            showBigPhoto((ImageView) view, driverOriginalBill.getGoodsVehiclePhoto());
        }
    }
    /**
     * Set in initBillData and read by both vehicle photo click handlers.
     */
    Bill driverOriginalBill, driverOverBill;

    /**
     * Opens the unloading vehicle photo in the magnifier under the same conditions.
     */
    @OnClick(R.id.goods_car_info2_iv)
    public void clickGoodsCarInfo2(View view) {
        if(driverOverBill != null && !TextUtils.isEmpty(driverOverBill.getGoodsVehiclePhoto())){
            showBigPhoto((ImageView) view, driverOverBill.getGoodsVehiclePhoto());
        }
    }

    /**
     * 计算订单金额
     *
     * @param receiverOriginalGoodsNum 原发数
     * @param receiverOverGoodsNum     卸货数
     */
    private void calculateSettlementMoney(double receiverOriginalGoodsNum, double receiverOverGoodsNum) {
        if (isCalculate) {
            return;
        }
        isCalculate = true;
        // Overtime and deduction are reset to zero, so this calculation never includes them.
        mOrderDetail.setOvertime(0);
        mOrderDetail.setDeductMoney("0");
        mOrderDetail.setDeductMoneyTax("0");
        //运费比例
        BigDecimal dispatchingFeeProportion = new BigDecimal(mOrderDetail.getDispatchingFeeProportion());
        //合理损耗 允许范围的损耗
        BigDecimal loseWeigh = new BigDecimal(mOrderDetail.getLoseWeigh());
        int loseWeighType = mOrderDetail.getLoseWeighType();
        // Loss type 2 treats the configured value as a proportion of the loading tonnage: a value
        // of 0.002 with 30 tons gives an allowance of 0.06000.
        if (loseWeighType == 2) {
            //按百分比设置
            BigDecimal loseWeigh2 = new BigDecimal(receiverOriginalGoodsNum);
            loseWeigh = MathUtil.multiply(loseWeigh2, loseWeigh, 5);
        }
        //亏吨单价（货主）
        BigDecimal goodsPriceOrder = new BigDecimal(mOrderDetail.getGoodsPriceOrder());
        BigDecimal goodsPriceTaxOrder = goodsPriceOrder;
        // With tax-flagged loss money, the loss is priced at the tax-included order unit price;
        // otherwise the plain order unit price is used.
        if (shipperParameterInfo.getIsLoseMoneyTax() == 1) {
            //亏吨金额按含税单价计算
            goodsPriceTaxOrder = new BigDecimal(mOrderDetail.getGoodsPriceTaxOrder());
        }
        int loseGoodsPriceByType = mOrderDetail.getIsLoseMoneyIncludeFreight();
        //未配置时默认为2
        int loseWeightNum = shipperParameterInfo.getLoseWeightNum() != 0 ? shipperParameterInfo.getLoseWeightNum() : 2;
        //计算亏吨金额
        BigDecimal loseMoney = FreightCalculationUtil.loseGoodsPrice(loseWeigh, receiverOverGoodsNum, receiverOriginalGoodsNum, new BigDecimal(mOrderDetail.getGoodsRealPrice()), shipperParameterInfo.getShipperLoseWeightType(), loseGoodsPriceByType, goodsPriceTaxOrder, loseWeightNum);
        BigDecimal loseMoneyTax = null;
        //亏吨含税和不含税处理
        if (shipperParameterInfo.getIsLoseMoneyTax() == 1) {
            //进入判断代表是含税的金额  。 把含税的金额转换成不含税的金额
            loseMoney = MathUtil.divide(loseMoney, MathUtil.add(new BigDecimal("1"), dispatchingFeeProportion, 5), 2);
        }else{
            //不含税的金额转换成含税的金额
            loseMoneyTax = MathUtil.multiply(loseMoney, MathUtil.add(new BigDecimal("1"), dispatchingFeeProportion, 5), 2);
        }
        losePaymentTv.setText(loseMoney + "元");
        losePaymentTaxTv.setText(loseMoneyTax + "元");
        mOrderDetail.setLoseMoney(String.valueOf(loseMoney));
        mOrderDetail.setLoseMoneyTax(String.valueOf(loseMoneyTax));
        //原发运费计算
        //运费合同单价是否含税  0，不含税，1含税
        //含税
        BigDecimal goodsPriceOrderTax = null;
        //不含税
        BigDecimal goodsPriceOrderNoTax = null;
        // The order's tax flag picks the base unit price and derives the other one: with 0, a
        // price of 100 and proportion 0.06 give a tax price of 106; with 1, a tax price of 106
        // gives 100.
        if (mOrderDetail.getIsTaxIncluded() == 0){
            //不含税
            goodsPriceOrderNoTax = new BigDecimal(mOrderDetail.getGoodsPriceOrder());
            //转换成含税
            goodsPriceOrderTax = MathUtil.multiply(goodsPriceOrderNoTax, MathUtil.add(new BigDecimal("1"), dispatchingFeeProportion, 5), 5);
        }else if (mOrderDetail.getIsTaxIncluded() == 1){
            //含税
            goodsPriceOrderTax = new BigDecimal(mOrderDetail.getGoodsPriceTaxOrder());
            //转换成不含税
            goodsPriceOrderNoTax = MathUtil.divide(goodsPriceOrderTax, MathUtil.add(new BigDecimal("1"), dispatchingFeeProportion, 5), 2);
        }
        //计算未变更的结算吨位下的货车运费
        BigDecimal freightRealNoTax = FreightCalculationUtil.freightNoChange(loseWeigh, receiverOverGoodsNum, receiverOriginalGoodsNum, goodsPriceOrderNoTax, loseMoney, mOrderDetail.getClearingForm(), shipperParameterInfo.getSettleTonType());
        actualPriceHaveChangeTv.setText(freightRealNoTax.toPlainString() + "元");
        //含税
        BigDecimal freightRealTax =  FreightCalculationUtil.freightNoChange(loseWeigh, receiverOverGoodsNum, receiverOriginalGoodsNum, goodsPriceOrderTax, loseMoneyTax, mOrderDetail.getClearingForm(), shipperParameterInfo.getSettleTonType());
        actualPriceHaveChangeTaxTv.setText(freightRealTax.toPlainString() + "元");

        mOrderDetail.setRealMoney(freightRealNoTax.toPlainString());
        mOrderDetail.setRealMoneyTax(freightRealTax.toPlainString());

        // Overtime and deduction show the zeros set above; the incidental values come from
        // mOrderDetail unchanged.
        overTimeDaysTv.setText(mOrderDetail.getOvertime() + "天");
        overTimeDaysTaxTv.setText(mOrderDetail.getOvertime() + "天");
        deductionPriceTv.setText(mOrderDetail.getDeductMoney() + "元");
        deductionPriceTaxTv.setText(mOrderDetail.getDeductMoneyTax() + "元");
        incidentalMoneyTv.setText(mOrderDetail.getIncidentalMoney() + "元");
        incidentalMoneyTaxTv.setText(mOrderDetail.getIncidentalMoneyTax() + "元");
        // The shown totals are read after loadFinish(true) and calculateShowRealMoney, and the
        // incidental amount is subtracted from them for display.
        mOrderDetail.loadFinish(true);
        mOrderDetail.calculateShowRealMoney();

        mOrderDetail.loadFinish(false);
        actualPriceTv.setText(MathUtil.subtract(mOrderDetail.getShowRealMoney(),mOrderDetail.getIncidentalMoney()) + "元");
        actualPriceTaxTv.setText(MathUtil.subtract(mOrderDetail.getShowRealMoneyTax(),mOrderDetail.getIncidentalMoneyTax()) + "元");
        // Clears the guard so the next calculation can run.
        isCalculate = false;
    }


    /**
     * Opens a single-image magnifier that starts from the tapped view, loads the URL through
     * GlideM, clears with Glide, and disables saving.
     */
    private void showBigPhoto(ImageView showWith, final String url) {
        PhotoMagnifier.with(this).
                count(1).
                showWith(showWith).
                loader(new PhotoLoader() {
                    @Override
                    public void load(ImageView imageView, int index) {
                        GlideM.with(UploadBillActivity.this).load(url).into(imageView);
                    }

                    @Override
                    public void clear(ImageView clearView, int index) {
                        Glide.clear(clearView);
                    }
                }).
                saveAble(false).
                show();
    }

    /**
     * Clicks and text changes are bound through ButterKnife annotations, so nothing is registered
     * here.
     */
    @Override
    protected void initListener() {

    }
}
