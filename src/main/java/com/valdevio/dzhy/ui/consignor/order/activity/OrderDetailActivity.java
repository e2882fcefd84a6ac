/*
 * Shows the details of one consignor order and attaches the actions that can be taken on it.
 * initData reads the order id and area ids from the intent, then requests the shipper parameters.
 * Only when those arrive does it request the order detail, because the detail step copies two tax
 * flags from them. Each detail response replaces mOrderDetail, adds the area ids and tax flags,
 * computes the money to show, binds every operator to its view through OrderOperate.with, and
 * fills the views. The activity stays registered with OrderOperate from initListener until
 * onDestroy. Operators call onNeedRefreshOrder to either fetch the order again or only redraw the
 * money section from the values already in mOrderDetail.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.magnifier.PhotoMagnifier;
import com.lorrovik.alib.ui.magnifier.interfaces.PhotoLoader;
import com.lorrovik.alib.ui.simple.prompt.PromptDialog;
import com.lorrovik.alib.utils.SharePreUtil;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.GridViewInScrollView;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.App;
import com.valdevio.dzhy.networks.consignor.mapper.Bill;
import com.valdevio.dzhy.networks.consignor.mapper.OrderInDetail;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperParameterResult;
import com.valdevio.dzhy.networks.consignor.request.OrderFindOrderInfoRequest;
import com.valdevio.dzhy.networks.consignor.request.ShipperQueryUserShipperParameterRequest;
import com.valdevio.dzhy.networks.consignor.response.OrderFindOrderInfoResponse;
import com.valdevio.dzhy.networks.consignor.response.ShipperQueryUserShipperParameterResponse;
import com.valdevio.dzhy.ui.consignor.order.adapter.OrderDetailPhotoAdapter;
import com.valdevio.dzhy.ui.consignor.order.enums.LoadTimeLimit;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.enums.PriceChangeType;
import com.valdevio.dzhy.ui.consignor.order.operators.GoodsPriceUpdate;
import com.valdevio.dzhy.ui.consignor.order.operators.GoodsRealPriceUpdate;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderAbnormalInfo;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderActualPrice;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderAdmitCancel;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderAudit;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderAuditAdmit;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderAuditRefuse;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderComplain;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderDeduction;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderDelete;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderDriverCredit;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderEvaluation;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderIncidentalOption;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderLosePaymentTax;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderOriginateCancel;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderPayTailMoney;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderPermissibleLoss;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderStartTimeUpdate;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderUploadBill;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderViewingPath;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OnNeedRefreshOrderListener;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;
import com.valdevio.dzhy.utils.GlideM;

import java.math.BigDecimal;

/**
 * Implements OnNeedRefreshOrderListener so the operators it registers with can ask it to reload or
 * redraw after they change the order.
 */
public class OrderDetailActivity extends BaseActivity implements OnNeedRefreshOrderListener {

    @BindView(R.id.abnormal_info_ll)
    LinearLayout abnormalInfoLl;
    @BindView(R.id.actual_price_change_type_tax_tv)
    TextView actualPriceChangeTypeTaxTv;
    @BindView(R.id.actual_price_change_type_tv)
    TextView actualPriceChangeTypeTv;
    @BindView(R.id.actual_price_have_change_ll)
    LinearLayout actualPriceHaveChangeLl;
    @BindView(R.id.actual_price_have_change_tax_ll)
    LinearLayout actualPriceHaveChangeTaxLl;
    @BindView(R.id.actual_price_have_change_tax_tv)
    TextView actualPriceHaveChangeTaxTv;
    @BindView(R.id.actual_price_have_change_tv)
    TextView actualPriceHaveChangeTv;
    @BindView(R.id.actual_price_ll)
    LinearLayout actualPriceLl;
    @BindView(R.id.actual_price_tax_ll)
    LinearLayout actualPriceTaxLl;
    @BindView(R.id.actual_price_tax_tv)
    TextView actualPriceTaxTv;
    @BindView(R.id.actual_price_tv)
    TextView actualPriceTv;
    @BindView(R.id.admit_cancel_tv)
    TextView admitCancelTv;
    @BindView(R.id.advance_charge_tv)
    TextView advanceChargeTv;
    @BindView(R.id.audit_admit_tv)
    TextView auditAdmitTv;
    @BindView(R.id.audit_ll)
    LinearLayout auditLl;
    @BindView(R.id.audit_refuse_tv)
    TextView auditRefuseTv;
    @BindView(R.id.consignor_company_name_tv)
    TextView consignorCompanyNameTv;
    @BindView(R.id.consignor_contact_name_tv)
    TextView consignorContactNameTv;
    @BindView(R.id.consignor_contact_phone_tv)
    TextView consignorContactPhoneTv;
    @BindView(R.id.consignor_remark_tv)
    TextView consignorRemarkTv;
    @BindView(R.id.create_time_tv)
    TextView createTimeTv;
    /**
     * Each deduction checkbox is only ever set from the order's overtime flag in writeMoneyData;
     * the plain and tax-included boxes always get the same state.
     */
    @BindView(R.id.deduction_price_cb)
    CheckBox deductionPriceCb;
    @BindView(R.id.deduction_price_ll)
    LinearLayout deductionPriceLl;
    @BindView(R.id.deduction_price_tax_cb)
    CheckBox deductionPriceTaxCb;
    @BindView(R.id.deduction_price_tax_ll)
    LinearLayout deductionPriceTaxLl;
    @BindView(R.id.deduction_price_tax_tv)
    TextView deductionPriceTaxTv;
    @BindView(R.id.deduction_price_tv)
    TextView deductionPriceTv;
    @BindView(R.id.delete_order_tv)
    TextView deleteOrderTv;
    @BindView(R.id.delivery_time_tv)
    TextView deliveryTimeTv;
    @BindView(R.id.driver_bill_ll)
    LinearLayout driverBillLl;
    @BindView(R.id.driver_credit_ll)
    LinearLayout driverCreditLl;
    @BindView(R.id.driver_history_order_count_tv)
    TextView driverHistoryOrderCountTv;
    @BindView(R.id.driver_name_tv)
    TextView driverNameTv;
    @BindView(R.id.driver_order_cancle_count_tv)
    TextView driverOrderCancleCountTv;
    @BindView(R.id.driver_original_goods_bill_gv)
    GridViewInScrollView driverOriginalGoodsBillGv;
    @BindView(R.id.driver_original_goods_bill_ll)
    LinearLayout driverOriginalGoodsBillLl;
    @BindView(R.id.driver_original_goods_num_tv)
    TextView driverOriginalGoodsNumTv;
    @BindView(R.id.driver_over_goods_bill_gv)
    GridViewInScrollView driverOverGoodsBillGv;
    @BindView(R.id.driver_over_goods_bill_ll)
    LinearLayout driverOverGoodsBillLl;
    @BindView(R.id.driver_over_goods_num_tv)
    TextView driverOverGoodsNumTv;
    @BindView(R.id.driver_path_ll)
    LinearLayout driverPathLl;
    @BindView(R.id.driver_phone_tv)
    TextView driverPhoneTv;
    @BindView(R.id.driver_stars_ll)
    LinearLayout driverStarsLl;
    @BindView(R.id.evaluation_tv)
    TextView evaluationTv;
    /**
     * The two vehicle photo rows show the photo from the driver's loading bill (1) and unloading
     * bill (2); writeData hides each row when its bill or photo URL is missing.
     */
    @BindView(R.id.goods_car_info1_iv)
    ImageView goodsCarInfo1Iv;
    @BindView(R.id.goods_car_info1_ll)
    LinearLayout goodsCarInfo1LL;
    @BindView(R.id.goods_car_info2_iv)
    ImageView goodsCarInfo2Iv;
    @BindView(R.id.goods_car_info2_ll)
    LinearLayout goodsCarInfo2LL;
    @BindView(R.id.goods_deposit_price_tv)
    TextView goodsDepositPriceTv;
    @BindView(R.id.goods_label_tv)
    TextView goodsLabelTv;
    @BindView(R.id.goods_load_time_limit_tv)
    TextView goodsLoadTimeLimitTv;
    @BindView(R.id.goods_lose_include_freight_tv)
    TextView goodsLoseIncludeFreight;
    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.goods_no_tv)
    TextView goodsNoTv;
    @BindView(R.id.goods_price_ll)
    LinearLayout goodsPriceLl;
    @BindView(R.id.goods_price_tax_tv)
    TextView goodsPriceTaxTv;
    @BindView(R.id.goods_price_tv)
    TextView goodsPriceTv;
    @BindView(R.id.goods_real_price_ll)
    LinearLayout goodsRealPriceLl;
    @BindView(R.id.goods_real_price_tv)
    TextView goodsRealPriceTv;
    @BindView(R.id.goods_type_tv)
    TextView goodsTypeTv;
    @BindView(R.id.goods_weight_tv)
    TextView goodsWeightTv;
    @BindView(R.id.incidental_money_ll)
    LinearLayout incidentalMoneyLl;
    @BindView(R.id.incidental_money_tax_ll)
    LinearLayout incidentalMoneyTaxLl;
    @BindView(R.id.incidental_money_tax_tv)
    TextView incidentalMoneyTaxTv;
    @BindView(R.id.incidental_money_tv)
    TextView incidentalMoneyTv;
    @BindView(R.id.invoice_status_tv)
    TextView invoice_status_tv;
    @BindView(R.id.is_invoice_tv)
    TextView isInvoiceTv;
    @BindView(R.id.lose_payment_tax_ll)
    LinearLayout losePaymentTaxLl;
    @BindView(R.id.lose_payment_tax_tv)
    TextView losePaymentTaxTv;
    @BindView(R.id.lose_payment_tv)
    TextView losePaymentTv;
    @BindView(R.id.m_title)
    TitleView mTitle;
    @BindView(R.id.order_incidentalRemark_tv)
    TextView orderIncidentalRemarkTv;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.order_price_ll)
    LinearLayout orderPriceLl;
    @BindView(R.id.order_price_tax_ll)
    LinearLayout orderPriceTaxLl;
    @BindView(R.id.order_remark_et)
    EditText orderRemarkEt;
    @BindView(R.id.order_account_tv)
    TextView order_account_tv;
    @BindView(R.id.originate_cancel_tv)
    TextView originateCancelTv;
    @BindView(R.id.overtime_days_tax_tv)
    TextView overtimeDaysTaxTv;
    @BindView(R.id.overtime_days_tv)
    TextView overtimeDaysTv;
    @BindView(R.id.overtime_payment_tv)
    TextView overtimePaymentTv;
    @BindView(R.id.pay_tail_money_order_tv)
    TextView payTailMoneyOrderTv;
    @BindView(R.id.permissible_loss_ll)
    LinearLayout permissibleLossLl;
    @BindView(R.id.permissible_loss_tv)
    TextView permissibleLossTv;
    /**
     * The tax-included and plain price titles are both chosen by the clearing form in writeData,
     * so they always switch together.
     */
    @BindView(R.id.price_title_tax_tv)
    TextView priceTitleTasTv;
    @BindView(R.id.price_title_tv)
    TextView priceTitleTv;
    @BindView(R.id.receiver_bill_ll)
    LinearLayout receiverBillLl;
    @BindView(R.id.receiver_original_goods_bill_gv)
    GridViewInScrollView receiverOriginalGoodsBillGv;
    @BindView(R.id.receiver_original_goods_bill_ll)
    LinearLayout receiverOriginalGoodsBillLl;
    @BindView(R.id.receiver_original_goods_num_tv)
    TextView receiverOriginalGoodsNumTv;
    @BindView(R.id.receiver_over_goods_bill_gv)
    GridViewInScrollView receiverOverGoodsBillGv;
    @BindView(R.id.receiver_over_goods_bill_ll)
    LinearLayout receiverOverGoodsBillLl;
    @BindView(R.id.receiver_over_goods_num_tv)
    TextView receiverOverGoodsNumTv;
    @BindView(R.id.settle_price_type_tv)
    TextView settlePriceTypeTv;
    @BindView(R.id.start_time_ll)
    LinearLayout start_time_ll;
    @BindView(R.id.start_time_tv)
    TextView start_time_tv;
    @BindView(R.id.starting_address_abbreviation_tv)
    TextView startingAddressAbbreviationTv;
    @BindView(R.id.starting_address_tv)
    TextView startingAddressTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.terminal_address_abbreviation_tv)
    TextView terminalAddressAbbreviationTv;
    @BindView(R.id.terminal_address_tv)
    TextView terminalAddressTv;
    @BindView(R.id.time_limit_tv)
    TextView timeLimitTv;
    @BindView(R.id.upload_bill_tv)
    TextView uploadBillTv;
    @BindView(R.id.vehicle_length_tv)
    TextView vehicleLengthTv;
    @BindView(R.id.vehicle_type_tv)
    TextView vehicleTypeTv;
    /**
     * -1 is both the default and the "no order" marker: initData calls finish and makes no request
     * when the intent has no "id" extra.
     */
    private int mOrderId = -1;
    /**
     * One adapter per photo grid, created in initControl with no data; writeBillData fills each
     * one through refresh with the photos of the matching bill.
     */
    OrderDetailPhotoAdapter driverOriginalGoodsBillAdapter;
    OrderDetailPhotoAdapter driverOverGoodsBillAdapter;
    OrderDetailPhotoAdapter receiverOriginalGoodsBillAdapter;
    OrderDetailPhotoAdapter receiverOverGoodsBillAdapter;
    /**
     * Null until the first detail response arrives; each later reload replaces it with a new
     * object, and initPage passes the current one to every operator again.
     */
    private OrderInDetail mOrderDetail;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
    }



    /**
     * Read from shared preferences; 0 gives the audit-admit button the payment-confirm label, and
     * any other value gives it the approve label.
     */
    private int isApproval;

    /**
     * Saves the intent values before any request starts, because requestDetail copies loadAreaId
     * and unLoadAreaId into every order object it receives. The network work begins only when a
     * real id was passed.
     */
    @Override
    protected void initData() {
        isApproval = SharePreUtil.getInstance().getInt("user_isApproval");
        mOrderId = getIntent().getIntExtra("id", -1);
        loadAreaId = getIntent().getStringExtra("loadAreaId");
        unLoadAreaId = getIntent().getStringExtra("unLoadAreaId");
        if (mOrderId == -1) {
            finish();
        } else {
            // Shipper parameters are requested first. requestDetail reads shipperParameterInfo on
            // success, so the detail request is only started from that callback.
            requestShipperParameterInfo();
        }

        // The button label is set even on the path that has just called finish, because this code
        // runs after the id check either way.
        if (isApproval == 0) {
            auditAdmitTv.setText("确认付款");
        } else {
            auditAdmitTv.setText("通过审核");
        }

    }

    /**
     * Gives each of the four photo grids its own adapter. Sharing one adapter would make the
     * driver and receiver grids show the same photos.
     */
    @Override
    protected void initControl() {
        driverOriginalGoodsBillAdapter = new OrderDetailPhotoAdapter(this);
        driverOriginalGoodsBillGv.setAdapter(driverOriginalGoodsBillAdapter);

        driverOverGoodsBillAdapter = new OrderDetailPhotoAdapter(this);
        driverOverGoodsBillGv.setAdapter(driverOverGoodsBillAdapter);

        receiverOriginalGoodsBillAdapter = new OrderDetailPhotoAdapter(this);
        receiverOriginalGoodsBillGv.setAdapter(receiverOriginalGoodsBillAdapter);

        receiverOverGoodsBillAdapter = new OrderDetailPhotoAdapter(this);
        receiverOverGoodsBillGv.setAdapter(receiverOverGoodsBillAdapter);

    }

    @Override
    protected void initListener() {
        // Registers with OrderOperate so operators can call onNeedRefreshOrder; onDestroy removes
        // the registration, which keeps each add paired with one remove.
        OrderOperate.addListener(this);
    }

    //上级传过来的参数
    private String loadAreaId;
    /**
     * Set once in initData and copied into each new mOrderDetail in requestDetail, because a
     * reload replaces the object that held them.
     */
    private String unLoadAreaId;
    public boolean alreadyPromptIncidentalMoney = false;
    public boolean alreadyPromptIsPound = false;

    /**
     * With need_network true the order is fetched again. The loading dialog shows only when this
     * activity is the one App.getBaseActivity returns. With false nothing is requested:
     * writeMoneyData redraws the price rows from the values an operator has already changed in the
     * current mOrderDetail.
     */
    @Override
    public void onNeedRefreshOrder(OrderOperate from, boolean need_network) {
        if (need_network) {
            requestDetail(mOrderId, this == App.getBaseActivity());
        } else {
            writeMoneyData();
        }
    }

    /**
     * Fails closed: if the request errors, or succeeds with null data, a toast is shown and the
     * activity finishes without loading the order. With data, the detail request follows with its
     * loading dialog shown.
     */
    private void requestShipperParameterInfo() {
        NetWork.request(this, new ShipperQueryUserShipperParameterRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ShipperQueryUserShipperParameterResponse response = (ShipperQueryUserShipperParameterResponse) baseResponse;
                shipperParameterInfo = response.getData();
                if (shipperParameterInfo == null) {
                    ToastUtils.show("获取参数信息失败");
                    OrderDetailActivity.this.finish();
                } else {
                    requestDetail(mOrderId, true);
                }
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                ToastUtils.show("获取参数信息失败");
                OrderDetailActivity.this.finish();
            }
        });
    }

    /**
     * show_dialog is passed straight to NetWork.request. On success the new order gets the area
     * ids, the tax flags and loadFinish(true) before calculateShowRealMoney runs, so the shown
     * money is computed from the completed object. checkApproval, initPage and writeData then run
     * in that order.
     */
    private void requestDetail(int orderId, boolean show_dialog) {
        NetWork.request(this, new OrderFindOrderInfoRequest(orderId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                OrderFindOrderInfoResponse response = (OrderFindOrderInfoResponse) baseResponse;
                mOrderDetail = response.getData();
                mOrderDetail.setLoadAreaId(loadAreaId);
                mOrderDetail.setUnLoadAreaId(unLoadAreaId);
                // shipperParameterInfo is non-null here on the first load, because
                // requestShipperParameterInfo only calls this method after checking it.
                mOrderDetail.setIsLoseMoneyTax(shipperParameterInfo.getIsLoseMoneyTax());
                mOrderDetail.setIsIncidentalMoneyTax(shipperParameterInfo.getIsIncidentalMoneyTax());
                mOrderDetail.loadFinish(true);
                mOrderDetail.calculateShowRealMoney();
                checkApproval();
                // initPage runs before writeData, so the visibility writeData then sets on views
                // that are also given to operators, such as permissibleLossLl and start_time_ll,
                // is the last one applied in this sequence.
                initPage();
                writeData();
            }
        }, show_dialog);
    }

    /**
     * Shows the platform's rejection reason in red only when the order is in APPROVAL_FAILED and
     * the reason text is not empty. Every reload of such an order shows the dialog again.
     */
    private void checkApproval() {
        if (mOrderDetail.getOrderState() == OrderState.APPROVAL_FAILED && !TextUtils.isEmpty(mOrderDetail.getPlatfromExamineDescription())) {
            PromptDialog.get().title("失败原因").textColor(Color.RED).prompt(mOrderDetail.getPlatfromExamineDescription()).show(this);
        }
    }

    /**
     * Binds each operator class to the view that triggers it, with this activity as listener and
     * the current order. It runs on every detail response, so operators always get the newest
     * mOrderDetail object.
     */
    private void initPage() {
        OrderOperate.with(OrderOriginateCancel.class, originateCancelTv, this, mOrderDetail);
        OrderOperate.with(OrderComplain.class, mTitle.getRightTv(), this, mOrderDetail);
        OrderOperate.with(OrderViewingPath.class, driverPathLl, this, mOrderDetail);
        OrderOperate.with(OrderUploadBill.class, uploadBillTv, this, mOrderDetail);
        OrderOperate.with(OrderEvaluation.class, evaluationTv, this, mOrderDetail);
        OrderOperate.with(OrderDelete.class, deleteOrderTv, this, mOrderDetail);
        OrderOperate.with(OrderPayTailMoney.class, payTailMoneyOrderTv, this, mOrderDetail);
        OrderOperate.with(OrderAdmitCancel.class, admitCancelTv, this, mOrderDetail);
        OrderOperate.with(OrderAbnormalInfo.class, abnormalInfoLl, this, mOrderDetail);
        OrderOperate.with(OrderAudit.class, auditLl, this, mOrderDetail);
        OrderOperate.with(OrderAuditRefuse.class, auditRefuseTv, this, mOrderDetail);
        OrderOperate.with(OrderAuditAdmit.class, auditAdmitTv, this, mOrderDetail);
        OrderOperate.with(OrderIncidentalOption.class, incidentalMoneyTaxLl, this, mOrderDetail);
        OrderOperate.with(OrderActualPrice.class, actualPriceTaxLl, this, mOrderDetail);
        OrderOperate.with(OrderDeduction.class, deductionPriceTaxLl, this, mOrderDetail);
        OrderOperate.with(OrderPermissibleLoss.class, permissibleLossLl, this, mOrderDetail);
        OrderOperate.with(OrderStartTimeUpdate.class, start_time_ll, this, mOrderDetail);
        OrderOperate.with(GoodsRealPriceUpdate.class, goodsRealPriceLl, this, mOrderDetail);
        OrderOperate.with(GoodsPriceUpdate.class, goodsPriceLl, this, mOrderDetail);
        OrderOperate.with(OrderDriverCredit.class, driverCreditLl, this, mOrderDetail);
        OrderOperate.with(OrderLosePaymentTax.class, losePaymentTaxLl, this, mOrderDetail);
    }


    /**
     * Filled by requestShipperParameterInfo and kept for the activity's lifetime; only its two tax
     * flags are read, in requestDetail.
     */
    private ShipperParameterResult shipperParameterInfo;

    /**
     * Kept as fields so the photo click handlers can reach the URLs later; writeData replaces them
     * on every reload.
     */
    Bill driver_original_bill;
    Bill driver_over_bill;

    /**
     * Copies every display field of mOrderDetail into its view, then calls writeBillData and
     * writeMoneyData. It is safe to call again after a reload, because each branch sets visibility
     * both ways rather than only showing views.
     */
    private void writeData() {
        //设置司机上传原始货单图片和货车照片
        driver_original_bill = mOrderDetail.getDriverOriginalBill();
        driver_over_bill = mOrderDetail.getDriverOverBill();

        // A vehicle photo row is shown only when its bill exists and carries a non-empty photo
        // URL; otherwise the whole row is hidden.
        if (driver_original_bill != null && !TextUtils.isEmpty(driver_original_bill.getGoodsVehiclePhoto())) {
            GlideM.with(this).load(driver_original_bill.getGoodsVehiclePhoto()).into(goodsCarInfo1Iv);
            goodsCarInfo1LL.setVisibility(View.VISIBLE);
        } else {
            goodsCarInfo1LL.setVisibility(View.GONE);
        }

        if (driver_over_bill != null && !TextUtils.isEmpty(driver_over_bill.getGoodsVehiclePhoto())) {
            GlideM.with(this).load(driver_over_bill.getGoodsVehiclePhoto()).into(goodsCarInfo2Iv);
            goodsCarInfo2LL.setVisibility(View.VISIBLE);
        } else {
            goodsCarInfo2LL.setVisibility(View.GONE);
        }


        statusTv.setText(mOrderDetail.getStateName());
        createTimeTv.setText(mOrderDetail.getCreateTime());
        orderNoTv.setText(mOrderDetail.getNo());
        order_account_tv.setText(mOrderDetail.getAccountName());
        // An empty or null goods number is shown as the "none" label instead of a blank.
        if (TextUtils.isEmpty(mOrderDetail.getGoodsNo())) {
            goodsNoTv.setText("无");
        } else {
            goodsNoTv.setText(mOrderDetail.getGoodsNo());
        }
        goodsLabelTv.setText(mOrderDetail.getGoodsLabel());
        goodsTypeTv.setText(mOrderDetail.getGoodsType());
        goodsNameTv.setText(mOrderDetail.getGoodsName());
        int clearingForm = mOrderDetail.getClearingForm();
        // 2 = 整车结算，其他为单价结算
        settlePriceTypeTv.setText(clearingForm == 2 ? "整车结算" : "单价结算");

        priceTitleTasTv.setText(clearingForm == 2 ? "单车运费（含税）" : "运费单价（含税）");
        priceTitleTv.setText(clearingForm == 2 ? "单车运费（不含税）" : "运费单价（不含税）");
        // Whole-vehicle pricing (form 2) hides the permissible-loss row and the goods weight rows.
        // Any other form shows them and prints the weight with its unit appended, or with nothing
        // appended when the unit is empty.
        if (clearingForm == 2) {
            permissibleLossLl.setVisibility(View.GONE);
            findViewById(R.id.goods_weight_layout_line).setVisibility(View.GONE);
            findViewById(R.id.goods_weight_layout).setVisibility(View.GONE);
        } else {
            permissibleLossLl.setVisibility(View.VISIBLE);
            findViewById(R.id.goods_weight_layout_line).setVisibility(View.VISIBLE);
            findViewById(R.id.goods_weight_layout).setVisibility(View.VISIBLE);
            goodsWeightTv.setText(mOrderDetail.getGoodsWeight() + (TextUtils.isEmpty(mOrderDetail.getGoodsWeightUnit()) ? "" : mOrderDetail.getGoodsWeightUnit()));
        }
        deliveryTimeTv.setText(mOrderDetail.getGoodsLoadTime());
        // The start-time row uses the create time of the driver's loading bill and is hidden when
        // that bill or its time is missing.
        if (mOrderDetail.getDriverOriginalBill() != null && !TextUtils.isEmpty(mOrderDetail.getDriverOriginalBill().getCreateTime())) {
            start_time_ll.setVisibility(View.VISIBLE);
            start_time_tv.setText(mOrderDetail.getDriverOriginalBill().getCreateTime());
        } else {
            start_time_ll.setVisibility(View.GONE);
        }

        //0 未开票 1 开票中 2 已开票 其他 不满足开票条件
        if (mOrderDetail.getOrderInvoiceStatus() == 0) {
            invoice_status_tv.setText("未开票");
        } else if (mOrderDetail.getOrderInvoiceStatus() == 1) {
            invoice_status_tv.setText("开票中");
        } else if (mOrderDetail.getOrderInvoiceStatus() == 2) {
            invoice_status_tv.setText("已开票");
        } else {
            invoice_status_tv.setText("不满足开票条件");
        }
        startingAddressTv.setText(mOrderDetail.getLoadArea());
        // Null or empty abbreviations are shown as an empty string.
        startingAddressAbbreviationTv.setText(TextUtils.isEmpty(mOrderDetail.getLoadAbbreviationAddress()) ? "" : mOrderDetail.getLoadAbbreviationAddress());
        terminalAddressTv.setText(mOrderDetail.getUnLoadArea());
        terminalAddressAbbreviationTv.setText(TextUtils.isEmpty(mOrderDetail.getUnloadAbbreviationAddress()) ? "" : mOrderDetail.getUnloadAbbreviationAddress());
        // Loss type 1 is an absolute amount shown with the weight unit. Any other type is a
        // fraction shown as a percentage. For example, 0.5 times 100 gives 50.0,
        // stripTrailingZeros turns that into 5E+1, and toPlainString prints 50, so the label reads
        // 50%.
        if (mOrderDetail.getLoseWeighType() == 1) {
            permissibleLossTv.setText(mOrderDetail.getLoseWeigh() + mOrderDetail.getGoodsWeightUnit());
        } else {
            //按百分比显示，去掉无效的0小数位
            BigDecimal decimal = new BigDecimal(mOrderDetail.getLoseWeigh()).multiply(new BigDecimal(100));
            permissibleLossTv.setText(decimal.stripTrailingZeros().toPlainString() + "%");
        }
        // The per-unit suffix is added only when a weight unit is present, so an order without a
        // unit shows just the rounded amount and the currency.
        goodsPriceTv.setText(StringFormatUtil.doubleRounding(mOrderDetail.getGoodsPrice()) + "元" + (TextUtils.isEmpty(mOrderDetail.getGoodsWeightUnit()) ? "" : "/" + mOrderDetail.getGoodsWeightUnit()));
        goodsPriceTaxTv.setText(StringFormatUtil.doubleRounding(mOrderDetail.getGoodsPriceTax()) + (TextUtils.isEmpty(mOrderDetail.getGoodsWeightUnit()) ? "元" : "元/" + mOrderDetail.getGoodsWeightUnit()));
        advanceChargeTv.setText(mOrderDetail.getPrePricePercent() + "%");
        goodsRealPriceTv.setText(StringFormatUtil.doubleRounding(mOrderDetail.getGoodsRealPrice()) + "元");
        goodsDepositPriceTv.setText(StringFormatUtil.doubleRounding(mOrderDetail.getDeposit()) + "元");
        // Maps the load-time limit in hours to its LoadTimeLimit entry and shows that entry's
        // name.
        goodsLoadTimeLimitTv.setText(LoadTimeLimit.getFromLimit(mOrderDetail.getLoadLimitHours()).getName());
        timeLimitTv.setText(mOrderDetail.getGoodsLimitDay() + "天");
        overtimePaymentTv.setText(mOrderDetail.getGoodsOvertimePrice());
        // The two yes/no fields test opposite ways (invoice status == 0, loss-includes-freight !=
        // 0), but both show "no" for zero and "yes" for any other value.
        isInvoiceTv.setText(mOrderDetail.getInvoiceStatus() == 0 ? "否" : "是");
        goodsLoseIncludeFreight.setText(mOrderDetail.getIsLoseMoneyIncludeFreight() != 0 ? "是" : "否");
        vehicleTypeTv.setText(mOrderDetail.getCarContainer());
        vehicleLengthTv.setText(mOrderDetail.getCarLength());
        consignorCompanyNameTv.setText(mOrderDetail.getGoodsCompanyName());
        consignorContactNameTv.setText(mOrderDetail.getGoodsUserName());
        consignorContactPhoneTv.setText(mOrderDetail.getReleaseUserPhone());
        consignorRemarkTv.setText(mOrderDetail.getMemo());
        driverNameTv.setText(mOrderDetail.getDriverName());
        driverPhoneTv.setText(mOrderDetail.getDriverPhone());
        orderRemarkEt.setText(mOrderDetail.getRemark());
        // Empty or null driver history counts are shown as "0".
        driverHistoryOrderCountTv.setText(TextUtils.isEmpty(mOrderDetail.getOrderQuantity()) ? "0" : mOrderDetail.getOrderQuantity());
        driverOrderCancleCountTv.setText(!TextUtils.isEmpty(mOrderDetail.getCancellationTimes()) ? mOrderDetail.getCancellationTimes() : "0");
        // If the rating is not a number, or is null, parsing throws. The exception is caught and
        // logged, and the star images keep whatever they showed before.
        try {
            double star = Double.parseDouble(mOrderDetail.getRatingStar());
            // Each child of driverStarsLl is one star. A child at index i is full while the rating
            // is at least i + 1, so a rating of 3 fills children 0, 1 and 2.
            for (int i = 0; i < driverStarsLl.getChildCount(); i++) {
                // A fractional rating fills the next star halfway: 2.5 fills children 0 and 1,
                // gives child 2 a half star because 2.5 > 2, and leaves the later children empty.
                if (star >= i + 1) {
                    ((ImageView) driverStarsLl.getChildAt(i)).setImageResource(R.mipmap.icon_star_full);
                } else if (star > i) {
                    ((ImageView) driverStarsLl.getChildAt(i)).setImageResource(R.mipmap.icon_star_half);
                } else {
                    ((ImageView) driverStarsLl.getChildAt(i)).setImageResource(R.mipmap.icon_star_empty);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bill photos and money rows are drawn last, from the same order object.
        writeBillData();
        writeMoneyData();
    }


    /**
     * The whole bill area is hidden when the receiver file list is null or empty, even if driver
     * bills exist. Otherwise each of the four bills shows or hides its own row. Receiver bills are
     * shown only when the order's server state is not 1, and receiver counts that differ from the
     * driver's are collected into one warning.
     */
    private void writeBillData() {
        if (mOrderDetail.getApiReceiverFileResult() == null || mOrderDetail.getApiReceiverFileResult().size() == 0) {
            driverBillLl.setVisibility(View.GONE);
            receiverBillLl.setVisibility(View.GONE);
        } else {
            StringBuilder sb = new StringBuilder();
            Bill oBill = mOrderDetail.getDriverOriginalBill();
            if (oBill != null) {
                driverOriginalGoodsBillLl.setVisibility(View.VISIBLE);
                driverOriginalGoodsNumTv.setText(oBill.getStringNum());
                driverOriginalGoodsBillAdapter.refresh(oBill.getPhoto());
            } else {
                driverOriginalGoodsBillLl.setVisibility(View.GONE);
            }

            Bill oBill2 = mOrderDetail.getDriverOverBill();
            if (oBill2 != null) {
                driverOverGoodsBillLl.setVisibility(View.VISIBLE);
                driverOverGoodsNumTv.setText(oBill2.getStringNum());
                driverOverGoodsBillAdapter.refresh(oBill2.getPhoto());
            } else {
                driverOverGoodsBillLl.setVisibility(View.GONE);
            }

            // The driver section header is hidden only when both driver bills are missing.
            if (oBill == null && oBill2 == null) {
                driverBillLl.setVisibility(View.GONE);
            } else {
                driverBillLl.setVisibility(View.VISIBLE);
            }

            Bill rBill = mOrderDetail.getReceiverOriginalBill();
            // A count mismatch is only checked when both the driver and receiver loading bills
            // exist. Comparing with != assumes getNum returns a primitive number.
            if (rBill != null && mOrderDetail.getOrderState().getServerState() != 1) {
                if (oBill != null && oBill.getNum() != rBill.getNum()) {
                    sb.append("司机发货数与收单员发货数不一致。");
                }
                receiverOriginalGoodsBillLl.setVisibility(View.VISIBLE);
                receiverOriginalGoodsNumTv.setText(rBill.getStringNum());
                receiverOriginalGoodsBillAdapter.refresh(rBill.getPhoto());
            } else {
                receiverOriginalGoodsBillLl.setVisibility(View.GONE);
            }

            Bill rBill2 = mOrderDetail.getReceiverOverBill();
            if (rBill2 != null && mOrderDetail.getOrderState().getServerState() != 1) {
                if (oBill2 != null && oBill2.getNum() != rBill2.getNum()) {
                    // The newline is added only when the loading mismatch text is already present,
                    // so a single message never starts with a blank line.
                    if (!TextUtils.isEmpty(sb)) {
                        sb.append("\n");
                    }
                    sb.append("司机卸货数与收单员卸货数不一致。");
                }
                receiverOverGoodsBillLl.setVisibility(View.VISIBLE);
                receiverOverGoodsNumTv.setText(rBill2.getStringNum());
                receiverOverGoodsBillAdapter.refresh(rBill2.getPhoto());
            } else {
                receiverOverGoodsBillLl.setVisibility(View.GONE);
            }

            // As with the driver side, the receiver section is hidden only when neither receiver
            // bill is shown.
            if (rBill == null && rBill2 == null) {
                receiverBillLl.setVisibility(View.GONE);
            } else {
                receiverBillLl.setVisibility(View.VISIBLE);
            }

            // The mismatch warning pops up only while the order waits for audit; in every other
            // state the differing counts are shown without a prompt.
            if (!TextUtils.isEmpty(sb) && mOrderDetail.getOrderState() == OrderState.WAIT_AUDIT) {
                PromptDialog.get().title("请注意").prompt(sb.toString()).show(this);
            }
        }
    }

    /**
     * The price breakdown is shown only for the eight listed states, from waiting for audit
     * through completed; in every other state both the plain and tax-included sections are hidden.
     * All amounts are read directly from mOrderDetail, which lets onNeedRefreshOrder(false) redraw
     * them without a request.
     */
    private void writeMoneyData() {
        if (mOrderDetail.getOrderState() == OrderState.WAIT_AUDIT
                || mOrderDetail.getOrderState() == OrderState.AUDIT_FAILED
                || mOrderDetail.getOrderState() == OrderState.WAIT_PAY
                || mOrderDetail.getOrderState() == OrderState.NON_PAYMENT
                || mOrderDetail.getOrderState() == OrderState.WAIT_GATHER
                || mOrderDetail.getOrderState() == OrderState.WAIT_APPROVAL
                || mOrderDetail.getOrderState() == OrderState.WAIT_EVALUATION
                || mOrderDetail.getOrderState() == OrderState.COMPLETED) {

            //超时
            overtimeDaysTv.setText(mOrderDetail.getOvertime() + "天");
            overtimeDaysTaxTv.setText(mOrderDetail.getOvertime() + "天");
            //扣款
            deductionPriceTv.setText(mOrderDetail.getDeductMoney() + "元");
            deductionPriceTaxTv.setText(mOrderDetail.getDeductMoneyTax() + "元");
            // Both deduction checkboxes are checked only when the overtime flag is exactly 1.
            deductionPriceCb.setChecked(mOrderDetail.getIsOverTime() == 1);
            deductionPriceTaxCb.setChecked(mOrderDetail.getIsOverTime() == 1);
            //货损金额
            losePaymentTv.setText(mOrderDetail.getLoseMoney() + "元");
            losePaymentTaxTv.setText(mOrderDetail.getLoseMoneyTax() + "元");
            //附加费用
            incidentalMoneyTv.setText(mOrderDetail.getIncidentalMoney() + "元");
            incidentalMoneyTaxTv.setText(mOrderDetail.getIncidentalMoneyTax() + "元");
            //实际总费用
            actualPriceHaveChangeTv.setText(mOrderDetail.getRealMoneyHaveChange() + "元");
            actualPriceHaveChangeTaxTv.setText(mOrderDetail.getRealMoneyHaveChangeTax() + "元");
            orderIncidentalRemarkTv.setText(mOrderDetail.getIncidentalRemark());

            // The rounding type comes from the order's zero type and is shown in brackets beside
            // both actual-total amounts.
            actualPriceChangeTypeTv.setText("(" + PriceChangeType.getFromId(mOrderDetail.getZeroType()).getName() + ")");
            actualPriceChangeTypeTaxTv.setText("(" + PriceChangeType.getFromId(mOrderDetail.getZeroType()).getName() + ")");
            //实际应付金额
            actualPriceTv.setText(mOrderDetail.getShowRealMoney() + "元");
            actualPriceTaxTv.setText(mOrderDetail.getShowRealMoneyTax() + "元");

            orderPriceLl.setVisibility(View.VISIBLE);
            orderPriceTaxLl.setVisibility(View.VISIBLE);
        } else {
            orderPriceLl.setVisibility(View.GONE);
            orderPriceTaxLl.setVisibility(View.GONE);
        }
    }


    /**
     * Opens a one-photo magnifier that starts from the tapped image view. It loads the URL through
     * GlideM, releases the view with Glide.clear when it closes, and turns off saving.
     */
    private void showBigPhoto(ImageView show_with, final String url) {
        PhotoMagnifier.with(this).count(1).showWith(show_with).loader(new PhotoLoader() {
            @Override
            public void load(ImageView imageView, int position) {
                GlideM.with(OrderDetailActivity.this).load(url).into(imageView);
            }

            @Override
            public void clear(ImageView imageView, int position) {
                Glide.clear(imageView);
            }
        }).saveAble(false).show();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so operators stop calling back into this activity
        // once it is destroyed.
        OrderOperate.removeListener(this);
        super.onDestroy();
    }

    /**
     * Writes the edited text into the current mOrderDetail as its remark, storing null instead of
     * an empty string when the field is cleared.
     */
    @OnTextChanged(value = R.id.id_xh_order_no_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterOrderNoTextChanged(Editable str) {
        if (TextUtils.isEmpty(str)) {
            mOrderDetail.setRemark(null);
        } else {
            mOrderDetail.setRemark(str.toString());
        }
    }

    /**
     * Repeats the check writeData used to show the row, so a tap only opens the magnifier when a
     * loading-bill photo URL exists.
     */
    @OnClick({R.id.goods_car_info1_iv})
    public void clickGoodsCarInfo1(View view) {
        if (driver_original_bill != null && !TextUtils.isEmpty(driver_original_bill.getGoodsVehiclePhoto())) {
            showBigPhoto((ImageView) view, driver_original_bill.getGoodsVehiclePhoto());
        }
    }

    /**
     * Same as the first photo handler, but uses the unloading bill cached in driver_over_bill.
     */
    @OnClick({R.id.goods_car_info2_iv})
    public void clickGoodsCarInfo2(View view) {
        if (driver_over_bill != null && !TextUtils.isEmpty(driver_over_bill.getGoodsVehiclePhoto())) {
            showBigPhoto((ImageView) view, driver_over_bill.getGoodsVehiclePhoto());
        }
    }
}
