/*
 * Lets the user create or edit a goods listing or a goods template, keeping every value in one
 * GoodsInDetail model that refresh methods copy into the views and that click, switch, text and
 * activity-result handlers write back. Startup chains requests: dictionary info, then shipper
 * parameters, then the account list alongside a mode-specific fill from an intent template, a
 * fetched record or defaults. An empty or failed dictionary or parameter response closes the
 * screen. The typed freight price is turned into a with-tax and a without-tax price using the
 * selected account's tax proportion. Confirm validates the inputs, copies them into the model,
 * then opens GoodsReleaseActivity or sends a template request.
 */
package com.valdevio.dzhy.ui.consignor.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.amap.api.maps.model.LatLng;
import com.kyleduo.switchbutton.SwitchButton;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptDialog;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.common.mapper.Dict;
import com.valdevio.dzhy.networks.consignor.mapper.Account;
import com.valdevio.dzhy.networks.consignor.mapper.Address;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsInDetail;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsTemplate;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsTypeDetail;
import com.valdevio.dzhy.networks.consignor.mapper.Receiver;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperParameterResult;
import com.valdevio.dzhy.networks.consignor.request.AccountListGoodsRequest;
import com.valdevio.dzhy.networks.consignor.request.GoodsFindDictionariesInfoRequest;
import com.valdevio.dzhy.networks.consignor.request.GoodsFindGoodsDetailRequest;
import com.valdevio.dzhy.networks.consignor.request.GoodsTemplateAddRequest;
import com.valdevio.dzhy.networks.consignor.request.GoodsTemplateUpdateUserTempaleRequest;
import com.valdevio.dzhy.networks.consignor.request.ShipperQueryUserShipperParameterRequest;
import com.valdevio.dzhy.networks.consignor.response.AccountListGoodsResponse;
import com.valdevio.dzhy.networks.consignor.response.GoodsFindDictionariesInfoResponse;
import com.valdevio.dzhy.networks.consignor.response.GoodsFindGoodsDetailResponse;
import com.valdevio.dzhy.networks.consignor.response.ShipperQueryUserShipperParameterResponse;
import com.valdevio.dzhy.ui.common.dialog.ChooseDateDialog;
import com.valdevio.dzhy.ui.common.dialog.ChooseTypeDialog;
import com.valdevio.dzhy.ui.common.dialog.ChooseTypeLv2Dialog;
import com.valdevio.dzhy.ui.consignor.goods.adapter.AccountSpinnerAdapter;
import com.valdevio.dzhy.ui.consignor.goods.enums.GoodsSourceType;
import com.valdevio.dzhy.ui.consignor.mine.activity.AddressActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.FriendGroupsActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.GoodsTemplateActivity;
import com.valdevio.dzhy.ui.consignor.order.enums.LoadTimeLimit;
import com.valdevio.dzhy.ui.consignor.utils.AnimUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 货源 发布/编辑/模板
 */
public class GoodsEditActivity extends BaseActivity {

    /**
     * The mode arrives in the "type" extra, which openMe chooses, and is kept in mMode. It selects
     * the title, which loader fills the form after the parameter request, and whether the template
     * button does anything. It also decides whether confirm goes to GoodsReleaseActivity (modes 2
     * to 5) or saves a template (0 and 1). RELEASE_UPDATE_MODE also locks most inputs in
     * refreshClickAble.
     */
    public static final int TEMPLATE_NEW_MODE = 0; // 添加货源模板
    public static final int TEMPLATE_EDIT_MODE = 1; // 编辑货源模板
    public static final int RELEASE_EMPTY_MODE = 2; // 发布空模板
    public static final int RELEASE_TEMPLATE_MODE = 3; // 使用模板发布
    public static final int RELEASE_EDIT_MODE = 4; // 编辑后发布
    public static final int RELEASE_UPDATE_MODE = 5; // 修改货源
    @BindView(R.id.m_title)
    TitleView mTitle;
    @BindView(R.id.starting_point_rl)
    RelativeLayout startingPointRl;
    @BindView(R.id.starting_address_tv)
    TextView startingAddressTv;
    @BindView(R.id.starting_address_brif_tv)
    TextView startingAddressBrifTv;
    @BindView(R.id.starting_contacts_tv)
    TextView startingContactsTv;
    @BindView(R.id.starting_phone_tv)
    TextView startingPhoneTv;
    @BindView(R.id.terminal_point_rl)
    RelativeLayout terminalPointRl;
    @BindView(R.id.terminal_address_tv)
    TextView terminalAddressTv;
    @BindView(R.id.terminal_address_brif_tv)
    TextView terminalAddressBrifTv;
    @BindView(R.id.terminal_contacts_tv)
    TextView terminalContactsTv;
    @BindView(R.id.terminal_phone_tv)
    TextView terminalPhoneTv;
    @BindView(R.id.release_specified_rb)
    RadioButton releaseSpecifiedRb;
    @BindView(R.id.release_friend_rb)
    RadioButton releaseFriendRb;
    @BindView(R.id.account_list_show_ll)
    LinearLayout accountListShowLl;
    @BindView(R.id.account_list_ll)
    LinearLayout accountListLl;
    @BindView(R.id.release_account_sp)
    Spinner release_account_sp;
    @BindView(R.id.release_account_ll)
    LinearLayout release_account_ll;
    @BindView(R.id.jiesuan_price)
    RadioButton jiesuanPrice;
    @BindView(R.id.jiesuan_car)
    RadioButton jiesuanCar;
    @BindView(R.id.goods_supplier_et)
    EditText goodsSupplierEt;
    @BindView(R.id.goods_label_et)
    EditText goodsLabelEt;
    @BindView(R.id.goods_date_tv)
    TextView goodsDateTv;
    @BindView(R.id.goods_source_type_tv)
    TextView goodsSourceTypeTv;
    @BindView(R.id.goods_type_tv)
    TextView goodsTypeTv;
    @BindView(R.id.goods_name_et)
    EditText goodsNameEt;
    @BindView(R.id.goods_unit_tv)
    TextView goodsUnitTv;
    @BindView(R.id.goods_weight_et)
    EditText goodsWeightEt;
    @BindView(R.id.goods_unit_in_weight_tv)
    TextView goodsUnitInWeightTv;
    @BindView(R.id.show_goods_sb)
    SwitchButton showGoodsSb;
    @BindView(R.id.draw_bill_sb)
    SwitchButton drawBillSb;
    @BindView(R.id.goods_price_type_ll)
    LinearLayout goodsPriceTypeLl;
    @BindView(R.id.goods_price_type_sb)
    SwitchButton goodsPriceTypeSb;
    @BindView(R.id.goods_price_mark1_tv)
    TextView goodsPriceMark1Tv;
    @BindView(R.id.goods_price1_et)
    EditText goodsPrice1Et;
    @BindView(R.id.goods_price_mark2_tv)
    TextView goodsPriceMark2Tv;
    @BindView(R.id.goods_unit_in_price1_tv)
    TextView goodsUnitInPrice1Tv;
    @BindView(R.id.goods_price2_ll)
    LinearLayout goodsPrice2Ll;
    @BindView(R.id.goods_price2_et)
    EditText goodsPrice2Et;
    @BindView(R.id.goods_unit_in_price2_tv)
    TextView goodsUnitInPrice2Tv;
    @BindView(R.id.goods_price_change_type_ll)
    LinearLayout goodsPriceChangeTypeLl;
    @BindView(R.id.goods_price_change_type_sb)
    SwitchButton goodsPriceChangeTypeSb;
    @BindView(R.id.goods_incidental_money_et)
    EditText goodsIncidentalMoneyEt;
    @BindView(R.id.goods_incidental_money_remark_et)
    EditText goodsIncidentalMoneyRemarkEt;
    @BindView(R.id.permissible_loss_type_ll)
    LinearLayout permissibleLossTypeLayout;
    @BindView(R.id.permissible_loss_type_sb)
    SwitchButton permissibleLossTypeLayoutSb;
    @BindView(R.id.permissible_loss_layout)
    LinearLayout permissibleLossLayout;
    @BindView(R.id.goods_loss_include_sb)
    SwitchButton goodsLossIncludeSb;
    @BindView(R.id.permissible_loss_et)
    EditText permissibleLossEt;
    @BindView(R.id.goods_unit_in_loss_tv)
    TextView goodsUnitInLossTv;
    @BindView(R.id.goods_unit_in_loss_percent_tv)
    TextView goodsUnitInLossPercentTv;
    @BindView(R.id.goods_real_price_et)
    EditText goodsRealPriceEt;
    @BindView(R.id.goods_unit_in_real_tv)
    TextView goodsUnitInRealTv;
    @BindView(R.id.goods_receiver_tv)
    TextView goodsReceiverTv;
    @BindView(R.id.goods_load_time_limit_tv)
    TextView goodsLoadTimeLimitTv;
    @BindView(R.id.vehicle_type_tv)
    TextView vehicleTypeTv;
    @BindView(R.id.vehicle_length_tv)
    TextView vehicleLengthTv;
    @BindView(R.id.confirm_bt)
    Button confirmBt;
    @BindView(R.id.vehicle_remark_et)
    EditText vehicleRemarkEt;
    @BindView(R.id.goods_source_type_ll)
    LinearLayout goodsGoodsSourceTypeLl;
    @BindView(R.id.goods_type_ll)
    LinearLayout goodsGoodsTypeLl;
    @BindView(R.id.goods_receiver_ll)
    LinearLayout goodsReceiverLl;
    @BindView(R.id.goods_load_time_limit_ll)
    LinearLayout goodsLoadTimeLimitLl;
    @BindView(R.id.vehicle_type_ll)
    LinearLayout vehicleTypeLl;
    @BindView(R.id.vehicle_length_ll)
    LinearLayout vehicleLengthLl;
    @BindView(R.id.goods_auto_sb)
    SwitchButton goodsAutoSb;
    @BindView(R.id.goods_time_ll)
    LinearLayout goodsTimeLl;
    @BindView(R.id.goods_unit_ll)
    LinearLayout goods_unit_ll;
    @BindView(R.id.goods_weight_ll)
    LinearLayout goods_weight_ll;
    @BindView(R.id.goods_unit_ll_line)
    View goods_unit_ll_line;
    /**
     * Multiplier for showing a fractional loss as a percentage in monitorGoodsLossText: input 0.05
     * times 100 gives 5.00, shown as "5%" once trailing zeros are stripped.
     */
    BigDecimal percent = new BigDecimal(100);
    private int mMode;
    /**
     * The one model that every refresh method reads and every handler writes. It starts empty and
     * is replaced outright by a fetched goods record, an intent or picked template, or the model
     * returned from the release screen. Code must therefore read the field each time rather than
     * hold on to an older object.
     */
    private GoodsInDetail goodsDetail = new GoodsInDetail();
    /**
     * 1 means per-unit pricing and 2 whole-vehicle pricing, matching the model's clearing form; it
     * switches labels, unit suffixes and which rows show. checkInputIsComplete re-derives it from
     * the jiesuanCar radio before anything is saved.
     */
    private int priceType = 1;
    private List<Account> accounts = new ArrayList<>();
    /**
     * Bank card id of the selected account, -1 until requestGoodsAccount or the spinner sets it;
     * jumpOrSaveGoods copies it into the model before release.
     */
    private int accountId = -1;
    private AccountSpinnerAdapter accountSpinnerAdapter;
    /**
     * The selected account's tax string. It is pushed into shipperParameterInfo, whose proportion
     * is what withTaxToNoTax and noTaxToWithTax read, so the two derived prices follow the chosen
     * account.
     */
    private String dispatchingFeeProportion;//发货方调度费

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_edit);
        // Binding has to come before the adapter line because release_account_sp is injected here.
        // The adapter starts empty and is filled when the account list arrives.
        ButterKnife.bind(this);
        accountSpinnerAdapter = new AccountSpinnerAdapter(this);
        release_account_sp.setAdapter(accountSpinnerAdapter);
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, which is TEMPLATE_NEW_MODE.
        int type = getIntent().getIntExtra("type", 0);
        this.mMode = type;
        // This switch only sets titles and button text; the data itself is loaded afterwards by
        // the request chain that requestTypeInfo starts.
        switch (type) {
            case RELEASE_EMPTY_MODE:
            case RELEASE_TEMPLATE_MODE:
            case RELEASE_EDIT_MODE:
                this.titleReleaseMode();
                break;
            case RELEASE_UPDATE_MODE:
                this.titleUpdateMode();
                break;
            case TEMPLATE_NEW_MODE:
            case TEMPLATE_EDIT_MODE:
            default:
                this.titleTemplateMode();
        }
        //获取货源必要基本信息
        this.requestTypeInfo();
    }

    @Override
    protected void initControl() {
        //选择货主账户
        release_account_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Account account = (Account) parent.getItemAtPosition(position);
                accountId = account.getCompanyBankcardId();
                dispatchingFeeProportion = account.getTax();
                goodsDetail.setCompanyBankcardId(accountId);
                shipperParameterInfo.setDispatchingFeeProportion(dispatchingFeeProportion);
                //当账户变更后，需要重新更新一遍货源价格数据
                calculateGoodsPrice();
                // Recomputes both stored prices from the unchanged input price with the new tax
                // proportion. Passing false leaves the field the user typed in alone and rewrites
                // only the derived second price field. Example: with input 100 without tax, a
                // proportion change from 0.06 to 0.09 moves the with-tax price from 106 to 109.
                refreshGoodsPrice(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void initListener() {
        setPublishTypeRang();
    }

    /**
     * Default publish settings: the specified publish type with range "0". They are applied at
     * start through initListener and again by writeGoodsData when a loaded record has no publish
     * type; refreshReleaseType then updates the two radio buttons.
     */
    private void setPublishTypeRang() {
        goodsDetail.specifiedPublishType();
        goodsDetail.setGoodsRange("0");
        refreshReleaseType();
    }

    private void titleReleaseMode() {
        mTitle.setTitle("发布货源");
        // In these release modes the right title text opens the template picker through
        // jumpToTemplate.
        mTitle.setRightTv("模板");
        confirmBt.setText("下一步");
    }

    private void titleUpdateMode() {
        mTitle.setTitle("编辑货源");
        // Blank right text; jumpToTemplate also ignores this mode.
        mTitle.setRightTv("");
        confirmBt.setText("下一步");
    }

    private void titleTemplateMode() {
        if (mMode == TEMPLATE_EDIT_MODE) {
            mTitle.setTitle("编辑模板");
        } else {
            mTitle.setTitle("添加模板");
        }
        mTitle.setRightTv(false);
        confirmBt.setText("保存");
    }

    /**
     * Null until requestShipperParameterInfo succeeds. Its dispatching fee proportion is
     * overwritten with the selected account's tax, its rounding flag seeds new goods in
     * writeDefaultData, and the whole object is handed to the release screen.
     */
    private ShipperParameterResult shipperParameterInfo;//货源计算调度费

    /**
     * Loads the shipper's accounts into the spinner. It is only called once shipperParameterInfo
     * is set, and it writes into that object. An empty or null list shows a toast and closes the
     * screen; no error callback is given here.
     */
    private void requestGoodsAccount() {
        AccountListGoodsRequest req = new AccountListGoodsRequest();
        NetWork.request(this, req, new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                AccountListGoodsResponse res = (AccountListGoodsResponse) response;
                accounts = res.getData();
                if (accounts == null || accounts.isEmpty()) {
                    ToastUtils.show("获取账户信息失败");
                    finish();
                } else {
                    accountSpinnerAdapter.setDataSet(accounts);
                    //默认第一个
                    accountId = accounts.get(0).getCompanyBankcardId();
                    // The first account is the fallback choice; the loop below overrides it with
                    // any account flagged as current.
                    dispatchingFeeProportion = accounts.get(0).getTax();
                    goodsDetail.setCompanyBankcardId(accountId);
                    shipperParameterInfo.setDispatchingFeeProportion(dispatchingFeeProportion);
                    int position = 0;
                    //获取当前账户
                    for (int i = 0; i < accounts.size(); i++) {
                        // There is no break, so when several accounts are flagged the last one
                        // wins: flags 0, 1, 1 select position 2 together with that account's card
                        // id and tax.
                        if (accounts.get(i).getIsCurrentAccount() == 1) {
                            position = i;
                            accountId = accounts.get(i).getCompanyBankcardId();
                            dispatchingFeeProportion = accounts.get(i).getTax();
                            goodsDetail.setCompanyBankcardId(accountId);
                            shipperParameterInfo.setDispatchingFeeProportion(dispatchingFeeProportion);
                        }
                    }
                    // Moves the spinner to the chosen account; the spinner's selection listener
                    // then recomputes the prices with that account's tax.
                    release_account_sp.setSelection(position);
                }
            }
        });
    }

    /**
     * Dictionaries for car containers, car lengths and goods types. It is null until
     * requestTypeInfo succeeds, so each picker that uses it checks for null first.
     */
    private GoodsFindDictionariesInfoResponse.ResultChild typeInfo;

    /**
     * First request of the startup chain. Only a non-null info block moves on to the shipper
     * parameters; a null block or an error response shows a toast and finishes the activity, so
     * nothing else is loaded.
     */
    private void requestTypeInfo() {
        GoodsFindDictionariesInfoRequest request = new GoodsFindDictionariesInfoRequest();
        NetWork.request(this, request, new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                GoodsFindDictionariesInfoResponse res = (GoodsFindDictionariesInfoResponse) response;
                typeInfo = res.getData().getInfo();
                if (typeInfo == null) {
                    ToastUtils.show("获取类别信息失败");
                    finish();
                } else {
                    requestShipperParameterInfo();
                }
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse response) {
                ToastUtils.show("获取类别信息失败");
                finish();
            }
        });
    }

    /**
     * Second link: once the parameters are present it requests the accounts and fills the form
     * according to mMode. A null result or an error response shows a toast and closes the screen.
     */
    private void requestShipperParameterInfo() {
        ShipperQueryUserShipperParameterRequest request = new ShipperQueryUserShipperParameterRequest();
        NetWork.request(this, request, new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                ShipperQueryUserShipperParameterResponse res = (ShipperQueryUserShipperParameterResponse) response;
                shipperParameterInfo = res.getData();
                if (shipperParameterInfo == null) {
                    ToastUtils.show("获取参数信息失败");
                    finish();
                } else {
                    // Started before the form is filled. Its callback and the goods or template
                    // loading do not wait on each other and can finish in either order.
                    requestGoodsAccount();
                    //填充货源详细数据
                    switch (mMode) {
                        // Template modes read the template from the intent, goods modes fetch the
                        // record by id, and the remaining modes, unknown ones included, start from
                        // defaults.
                        case TEMPLATE_EDIT_MODE:
                        case RELEASE_TEMPLATE_MODE:
                            requestTemplateData();
                            break;
                        case RELEASE_EDIT_MODE:
                        case RELEASE_UPDATE_MODE:
                            requestGoodsData();
                            break;
                        case RELEASE_EMPTY_MODE:
                        case TEMPLATE_NEW_MODE:
                        default:
                            writeDefaultData();
                            break;
                    }
                }
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse response) {
                ToastUtils.show("获取参数信息失败");
                finish();
            }
        });
    }

    /**
     * 填充默认数值
     */
    private void writeDefaultData() {
        // Looks up the "不限" entries in the container and length dictionaries to use as defaults.
        // When one is missing the model keeps no id for it, and checkInputIsComplete later asks
        // the user to choose.
        Dict typeDefaultCar = null;
        for (Dict container : typeInfo.getCar_container()) {
            if (TextUtils.equals(container.getDict_value(), "不限")) {
                typeDefaultCar = container;
                break;
            }
        }
        Dict typeDefaultLength = null;
        for (Dict length : typeInfo.getCar_length()) {
            if (TextUtils.equals(length.getDict_value(), "不限")) {
                typeDefaultLength = length;
                break;
            }
        }
        // New goods start with a load time of now, invoicing on, prices without tax and the
        // rounding choice taken from the shipper parameters.
        goodsDetail.setGoodsLoadTime(Calendar.getInstance().getTimeInMillis());
        goodsDetail.setIsInvoice(true);
        goodsDetail.setIsTaxIncluded(false);
        goodsDetail.setIsRounding(shipperParameterInfo.getIsRounding());
        if (typeDefaultCar != null) {
            goodsDetail.setCarContainer(typeDefaultCar.getDict_value());
            goodsDetail.setCarContainerId(typeDefaultCar.getId());
        }
        if (typeDefaultLength != null) {
            goodsDetail.setCarLength(typeDefaultLength.getDict_value());
            goodsDetail.setCarLengthId(typeDefaultLength.getId());
        }
        // The invoice refresh rebuilds the price labels and price fields for these defaults before
        // the remaining switches are synced.
        refreshIsInvoice();
        refreshIsHideGoods();
        refreshPermissibleLossType();
        refreshGoodsLossIncludeFreight();
        refreshGoodsPriceChangeType();
        goodsDateTv.setText(goodsDetail.getGoodsLoadDateString());
        vehicleTypeTv.setText(goodsDetail.getCarContainer());
        vehicleLengthTv.setText(goodsDetail.getCarLength());
        goodsDetail.getLoseWeighType();
        // Shows whatever default loss value the model carries; it is not checked until confirm.
        permissibleLossEt.setText(goodsDetail.getLoseWeigh());
        // The load time limit label is derived from the model's hours through LoadTimeLimit.
        goodsLoadTimeLimitTv.setText(LoadTimeLimit.getFromLimit(goodsDetail.getLoadLimitHours()).getName());
    }

    private void requestGoodsData() {
        // A missing id extra gives -1. The fetched record replaces goodsDetail entirely. No error
        // callback is given, so a failed call leaves the form as it was.
        int id = getIntent().getIntExtra("id", -1);
        GoodsFindGoodsDetailRequest requestData = new GoodsFindGoodsDetailRequest(id);
        NetWork.request(this, requestData, new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                GoodsFindGoodsDetailResponse res = (GoodsFindGoodsDetailResponse) response;
                goodsDetail = res.getData();
                if (goodsDetail == null) {
                    ToastUtils.show("获取货源详情失败");
                    finish();
                } else {
                    writeGoodsData();
                }
            }
        });
    }

    /**
     * Pushes every field of goodsDetail into the views. The refresh order matters:
     * refreshGoodsPrice first lets the price watcher take the input price from the stored prices,
     * which the invoice and tax switches recalculate from when refreshIsInvoice flips them;
     * refreshIsInvoice refills both price fields from the stored prices, and the
     * explicit monitorGoodsPrice1Text call then re-derives the stored prices from whatever text
     * the price field now holds.
     */
    private void writeGoodsData() {
        refreshStartingPoint();
        refreshTerminalPoint();
        refreshReleaseType();
        refreshGoodsUnit();
        refreshGoodsPrice(true);
        refreshIsInvoice();
        refreshIsHideGoods();
        refreshPermissibleLossType();
        refreshGoodsLossIncludeFreight();
        refreshClearingForm();
        monitorGoodsPrice1Text(goodsPrice1Et.getText());
        refreshGoodsPriceChangeType();
        refreshGoodsReceiver();
        goodsDateTv.setText(goodsDetail.getGoodsLoadDateString());
        goodsSupplierEt.setText(goodsDetail.getSupplierName());
        goodsLabelEt.setText(goodsDetail.getGoodsLabel());
        // A source type of 0 or less counts as unset and is shown blank.
        if (goodsDetail.getGoodsSourceType() > 0) {
            goodsSourceTypeTv.setText(GoodsSourceType.transform(goodsDetail.getGoodsSourceType()).getName());
        } else {
            goodsSourceTypeTv.setText("");
        }
        // The second-level goods type is appended only when its id is positive.
        if (goodsDetail.getGoodsTypeDetailId() <= 0) {
            goodsTypeTv.setText(goodsDetail.getGoodsType());
        } else {
            goodsTypeTv.setText(goodsDetail.getGoodsType() + "  " + goodsDetail.getGoodsTypeDetail());
        }
        goodsNameEt.setText(goodsDetail.getGoodsName());
        goodsWeightEt.setText(goodsDetail.getGoodsWeight());
        permissibleLossEt.setText(goodsDetail.getLoseWeigh());
        goodsRealPriceEt.setText(StringFormatUtil.doubleRounding(goodsDetail.getGoodsRealPrice()));
        goodsLoadTimeLimitTv.setText(LoadTimeLimit.getFromLimit(goodsDetail.getLoadLimitHours()).getName());
        goodsIncidentalMoneyEt.setText(StringFormatUtil.doubleRounding(goodsDetail.getIncidentalMoney()));
        goodsIncidentalMoneyRemarkEt.setText(goodsDetail.getIncidentalRemark());
        // The auto-confirm switch is set directly. It has no change handler and is read back only
        // in checkInputIsComplete.
        goodsAutoSb.setChecked(goodsDetail.isAutoConfirmDriver());
        vehicleTypeTv.setText(goodsDetail.getCarContainer());
        vehicleLengthTv.setText(goodsDetail.getCarLength());
        vehicleRemarkEt.setText(goodsDetail.getMemo());
        refreshClickAble();//是否可编辑
        // When the loaded goods or template carries no publish type, it defaults to "specified"
        // with range "0"; otherwise the loaded publish type is kept.
        if (!goodsDetail.hasGoodsPublishType()) {
            setPublishTypeRang();
        }
    }

    //是否可编辑
    private void refreshClickAble() {
        // When updating existing goods, only the real price field stays editable and everything
        // else is locked.
        if (mMode == RELEASE_UPDATE_MODE) {
            startingPointRl.setEnabled(false);
            terminalPointRl.setEnabled(false);
            releaseSpecifiedRb.setEnabled(false);
            releaseFriendRb.setEnabled(false);
            accountListShowLl.setEnabled(false);
            accountListLl.setEnabled(false);
            release_account_ll.setEnabled(false);
            release_account_sp.setEnabled(false);
            jiesuanPrice.setEnabled(false);
            jiesuanCar.setEnabled(false);
            goodsSupplierEt.setEnabled(false);
            goodsLabelEt.setEnabled(false);
            goodsDateTv.setEnabled(false);
            goodsSourceTypeTv.setEnabled(false);
            goodsTypeTv.setEnabled(false);
            goodsNameEt.setEnabled(false);
            goodsUnitTv.setEnabled(false);
            goodsWeightEt.setEnabled(false);
            goodsUnitInWeightTv.setEnabled(false);
            showGoodsSb.setEnabled(false);
            drawBillSb.setEnabled(false);
            goodsPriceTypeLl.setEnabled(false);
            goodsPriceTypeSb.setEnabled(false);
            goodsPriceChangeTypeLl.setEnabled(false);
            goodsPriceChangeTypeSb.setEnabled(false);
            goodsIncidentalMoneyEt.setEnabled(false);
            goodsIncidentalMoneyRemarkEt.setEnabled(false);
            goodsLossIncludeSb.setEnabled(false);
            permissibleLossTypeLayout.setEnabled(false);
            permissibleLossTypeLayoutSb.setEnabled(false);
            permissibleLossLayout.setEnabled(false);
            goodsUnitInLossTv.setEnabled(false);
            goodsUnitInLossPercentTv.setEnabled(false);
            // goodsRealPriceEt is the one field that both branches enable.
            goodsRealPriceEt.setEnabled(true);
            goodsUnitInRealTv.setEnabled(false);
            goodsReceiverTv.setEnabled(false);
            goodsLoadTimeLimitTv.setEnabled(false);
            goodsAutoSb.setEnabled(false);
            vehicleTypeTv.setEnabled(false);
            vehicleLengthTv.setEnabled(false);
            vehicleRemarkEt.setEnabled(false);
            goods_unit_ll.setEnabled(false);
            goods_weight_ll.setEnabled(false);
            goodsTimeLl.setEnabled(false);
            goodsGoodsSourceTypeLl.setEnabled(false);
            goodsGoodsTypeLl.setEnabled(false);
            goodsReceiverLl.setEnabled(false);
            goodsLoadTimeLimitLl.setEnabled(false);
            vehicleTypeLl.setEnabled(false);
            vehicleLengthLl.setEnabled(false);
        } else {
            // Every other mode enables the same views, plus permissibleLossEt.
            startingPointRl.setEnabled(true);
            terminalPointRl.setEnabled(true);
            releaseSpecifiedRb.setEnabled(true);
            releaseFriendRb.setEnabled(true);
            accountListShowLl.setEnabled(true);
            accountListLl.setEnabled(true);
            release_account_ll.setEnabled(true);
            release_account_sp.setEnabled(true);
            jiesuanPrice.setEnabled(true);
            jiesuanCar.setEnabled(true);
            goodsSupplierEt.setEnabled(true);
            goodsLabelEt.setEnabled(true);
            goodsDateTv.setEnabled(true);
            goodsSourceTypeTv.setEnabled(true);
            goodsTypeTv.setEnabled(true);
            goodsNameEt.setEnabled(true);
            goodsUnitTv.setEnabled(true);
            goodsWeightEt.setEnabled(true);
            goodsUnitInWeightTv.setEnabled(true);
            showGoodsSb.setEnabled(true);
            drawBillSb.setEnabled(true);
            goodsPriceTypeLl.setEnabled(true);
            goodsPriceTypeSb.setEnabled(true);
            goodsPriceChangeTypeLl.setEnabled(true);
            goodsPriceChangeTypeSb.setEnabled(true);
            goodsIncidentalMoneyEt.setEnabled(true);
            goodsIncidentalMoneyRemarkEt.setEnabled(true);
            permissibleLossEt.setEnabled(true);
            goodsLossIncludeSb.setEnabled(true);
            permissibleLossTypeLayout.setEnabled(true);
            permissibleLossTypeLayoutSb.setEnabled(true);
            permissibleLossLayout.setEnabled(true);
            goodsUnitInLossTv.setEnabled(true);
            goodsUnitInLossPercentTv.setEnabled(true);
            goodsRealPriceEt.setEnabled(true);
            goodsUnitInRealTv.setEnabled(true);
            goodsReceiverTv.setEnabled(true);
            goodsLoadTimeLimitTv.setEnabled(true);
            goodsAutoSb.setEnabled(true);
            vehicleTypeTv.setEnabled(true);
            vehicleLengthTv.setEnabled(true);
            vehicleRemarkEt.setEnabled(true);
            goods_unit_ll.setEnabled(true);
            goods_weight_ll.setEnabled(true);
            goodsTimeLl.setEnabled(true);
            goodsGoodsSourceTypeLl.setEnabled(true);
            goodsGoodsTypeLl.setEnabled(true);
            goodsReceiverLl.setEnabled(true);
            goodsLoadTimeLimitLl.setEnabled(true);
            vehicleTypeLl.setEnabled(true);
            vehicleLengthLl.setEnabled(true);
        }
    }

    private void requestTemplateData() {
        // The template arrives as the "item" extra. Without one, the current model is kept and
        // still written to the views.
        GoodsTemplate goodsTemplate = getIntent().getParcelableExtra("item");
        if (goodsTemplate != null) {
            goodsDetail = goodsTemplate;
        }
        writeTemplateData();
    }

    /**
     * 写入模板数据
     */
    private void writeTemplateData() {
        // Writes all fields, then resets the load time to now, so the date a template stored is
        // never reused for a new release.
        writeGoodsData();
        goodsDetail.setGoodsLoadTime(Calendar.getInstance().getTimeInMillis());
        goodsDateTv.setText(this.goodsDetail.getGoodsLoadDateString());
    }

    private void refreshStartingPoint() {
        // Shows the loading area, short address, contact and phone. The full address and the
        // coordinates are kept in the model but not displayed.
        startingAddressTv.setText(goodsDetail.getLoadArea());
        startingAddressBrifTv.setText(goodsDetail.getLoadAbbreviationAddress());
        startingContactsTv.setText(goodsDetail.getLoadAddressUserName());
        startingPhoneTv.setText(goodsDetail.getLoadAddressUserPhone());
    }

    private void refreshTerminalPoint() {
        // Unloading counterpart of refreshStartingPoint, using the same four labels.
        terminalAddressTv.setText(goodsDetail.getUnLoadArea());
        terminalAddressBrifTv.setText(goodsDetail.getUnloadAbbreviationAddress());
        terminalContactsTv.setText(goodsDetail.getUnloadAddressUserName());
        terminalPhoneTv.setText(goodsDetail.getUnloadAddressUserPhone());
    }

    private void refreshReleaseType() {
        // The radio buttons mirror the model, never the user's tap. With no publish type both are
        // unchecked, and a type that is neither specified nor friend leaves them untouched. The
        // click handlers call this first, so a tap has no visible effect until the picker screen
        // returns a choice.
        if (!goodsDetail.hasGoodsPublishType()) {
            releaseSpecifiedRb.setChecked(false);
            releaseFriendRb.setChecked(false);
        } else {
            if (goodsDetail.isSpecifiedPublishType()) {
                releaseSpecifiedRb.setChecked(true);
                releaseFriendRb.setChecked(false);
            } else if (goodsDetail.isFriendPublishType()) {
                releaseSpecifiedRb.setChecked(false);
                releaseFriendRb.setChecked(true);
            }
        }
    }

    //同步跟新计算单位
    private void refreshGoodsUnit() {
        // Per-unit pricing shows the chosen unit in the unit, weight and loss labels and "元/" plus
        // the unit after the prices, so 吨 gives "元/吨". With no unit, only the three price suffixes
        // are cleared. Whole-vehicle pricing uses a plain "元".
        if (priceType == 1) {
            if (!TextUtils.isEmpty(goodsDetail.getGoodsWeightUnit())) {
                String unit = "元/" + goodsDetail.getGoodsWeightUnit();
                goodsUnitTv.setText(goodsDetail.getGoodsWeightUnit());
                goodsUnitInWeightTv.setText(goodsDetail.getGoodsWeightUnit());
                goodsUnitInPrice1Tv.setText(unit);
                goodsUnitInPrice2Tv.setText(unit);
                goodsUnitInLossTv.setText(goodsDetail.getGoodsWeightUnit());
                goodsUnitInRealTv.setText(unit);
            } else {
                goodsUnitInPrice1Tv.setText("");
                goodsUnitInPrice2Tv.setText("");
                goodsUnitInRealTv.setText("");
            }
        } else {
            goodsUnitInPrice1Tv.setText("元");
            goodsUnitInPrice2Tv.setText("元");
            goodsUnitInRealTv.setText("元");
        }
    }

    //是否隐藏货物信息
    private void refreshIsHideGoods() {
        // The comparison keeps the switch handler from looping: that handler writes the same flag
        // and calls this method again, and since the states then match, the loop stops after one
        // round.
        if (showGoodsSb.isChecked() != goodsDetail.isHideGoods()) {
            showGoodsSb.setChecked(goodsDetail.isHideGoods());
        }
    }

    //是否开票
    private void refreshIsInvoice() {
        // When invoicing, the tax-included switch and the second, derived price row are shown;
        // otherwise both are hidden and only one price applies. It ends in refreshGoodPriceType,
        // which also rewrites both price fields.
        if (drawBillSb.isChecked() != goodsDetail.isInvoice()) {
            drawBillSb.setChecked(goodsDetail.isInvoice());
        }
        if (goodsDetail.isInvoice()) {
            goodsPriceTypeLl.setVisibility(View.VISIBLE);
            goodsPrice2Ll.setVisibility(View.VISIBLE);
        } else {
            goodsPriceTypeLl.setVisibility(View.GONE);
            goodsPrice2Ll.setVisibility(View.GONE);
        }
        refreshGoodPriceType();
    }

    //结算方式
    private void refreshClearingForm() {
        // 1 selects per-unit pricing and shows the loss row, and 2 selects whole-vehicle pricing
        // and hides it. Any other value leaves priceType and the radios as they were before the
        // labels and units are refreshed.
        if (goodsDetail.getClearingForm() == 1) {
            jiesuanPrice.setChecked(true);
            priceType = 1;
            permissibleLossLayout.setVisibility(View.VISIBLE);
        } else if (goodsDetail.getClearingForm() == 2) {
            jiesuanCar.setChecked(true);
            priceType = 2;
            permissibleLossLayout.setVisibility(View.GONE);
        }
        refreshGoodPriceType();
        refreshGoodsUnit();
    }

    //跟新货源价格
    private void refreshGoodPriceType() {
        //价格类型
        if (goodsPriceTypeSb.isChecked() != goodsDetail.isTaxIncluded()) {
            // The switch is synced only on a mismatch, so its change handler, which recalculates
            // and calls back here, does not loop.
            goodsPriceTypeSb.setChecked(goodsDetail.isTaxIncluded());
        }
        // Field 1 always holds the entered price and field 2 the derived one. With tax included,
        // field 1 is the with-tax price and field 2 the without-tax price; without tax it is the
        // reverse. The second field's hint tells the user it is filled in once field 1 is entered.
        if (goodsDetail.isInvoice()) {
            if (goodsDetail.isTaxIncluded()) {
                goodsPriceMark1Tv.setText(priceType == 1 ? "运费单价(含税)" : "整车运费(含税)");
                goodsPrice1Et.setHint(priceType == 1 ? "请输入运费单价(含税)" : "请输入整车运费(含税)");
                goodsPriceMark2Tv.setText(priceType == 1 ? "运费单价(不含税)" : "整车运费(不含税)");
                goodsPrice2Et.setHint(priceType == 1 ? "输入运费单价(含税)后计算" : "输入整车运费(含税)后计算");
            } else {
                goodsPriceMark1Tv.setText(priceType == 1 ? "运费单价(不含税)" : "整车运费(不含税)");
                goodsPrice1Et.setHint(priceType == 1 ? "请输入运费单价(不含税)" : "请输入整车运费(不含税)");
                goodsPriceMark2Tv.setText(priceType == 1 ? "运费单价(含税)" : "整车运费(含税)");
                goodsPrice2Et.setHint(priceType == 1 ? "输入运费单价(不含税)后计算" : "输入整车运费(不含税)后计算");
            }
        } else {
            // Without invoicing only field 1 is labelled, since refreshIsInvoice hides the second
            // row.
            goodsPriceMark1Tv.setText(priceType == 1 ? "运费单价" : "整车运费");
            goodsPrice1Et.setHint(priceType == 1 ? "请输入运费单价" : "请输入整车运费");
        }
        // The rounding row is hidden on every price-type refresh.
        goodsPriceChangeTypeLl.setVisibility(View.GONE);
        // The unit and weight rows apply only to per-unit pricing.
        if (priceType == 1) {
            goods_unit_ll.setVisibility(View.VISIBLE);
            goods_weight_ll.setVisibility(View.VISIBLE);
            goods_unit_ll_line.setVisibility(View.VISIBLE);

        } else {
            goods_unit_ll.setVisibility(View.GONE);
            goods_weight_ll.setVisibility(View.GONE);
            goods_unit_ll_line.setVisibility(View.GONE);
        }
        // Passing true rewrites field 1, which fires monitorGoodsPrice1Text and so re-derives the
        // stored prices from the text just written.
        refreshGoodsPrice(true);
    }

    /**
     * show1 is the with-tax price formatted with 5 places and show2 the without-tax price with 2,
     * each blank when exactly 0. Field 1 gets show1 only when invoicing with tax included,
     * otherwise show2, and field 2 gets the other. refresh1 is false from the price watcher, so
     * the field being typed in is not rewritten, which would fire the watcher again. Example:
     * invoicing without tax, input 100, proportion 0.06 shows 100 in field 1 and 106 in field 2.
     */
    private void refreshGoodsPrice(boolean refresh1) {
        //输入框的运费
        String show1 = goodsDetail.getGoodsPriceTax() == 0 ? "" : StringFormatUtil.doubleRounding(goodsDetail.getGoodsPriceTax(), 5);
        String show2 = goodsDetail.getGoodsPrice() == 0 ? "" : StringFormatUtil.doubleRounding(goodsDetail.getGoodsPrice(), 2);
        if (goodsDetail.isInvoice()) {
            if (goodsDetail.isTaxIncluded()) {
                if (refresh1) {
                    goodsPrice1Et.setText(show1);
                    // Puts the cursor after the new text so typing continues at the end.
                    goodsPrice1Et.setSelection(show1.length());
                }
                goodsPrice2Et.setText(show2);
            } else {
                if (refresh1) {
                    goodsPrice1Et.setText(show2);
                    goodsPrice1Et.setSelection(show2.length());
                }
                goodsPrice2Et.setText(show1);
            }
        } else {
            if (refresh1) {
                goodsPrice1Et.setText(show2);
                goodsPrice1Et.setSelection(show2.length());
            }
            goodsPrice2Et.setText(show1);
        }
    }

    //是否取整
    private void refreshGoodsPriceChangeType() {
        // Syncs the rounding switch, then rewrites both price fields from the stored prices; the
        // field 1 text then triggers the watcher, which recomputes them.
        if (goodsPriceChangeTypeSb.isChecked() != goodsDetail.isRounding()) {
            goodsPriceChangeTypeSb.setChecked(goodsDetail.isRounding());
        }
        refreshGoodsPrice(true);
    }

    //是否百分比是否固定
    private void refreshPermissibleLossType() {
        // Only the switch is synced here. When its state changes, setChecked triggers
        // onCheckIsPermissiblePercent, which stores the same flag and swaps the loss unit labels.
        if (permissibleLossTypeLayoutSb.isChecked() != goodsDetail.isPermissiblePercent()) {
            permissibleLossTypeLayoutSb.setChecked(goodsDetail.isPermissiblePercent());
        }
    }

    //损耗是否包含运费
    private void refreshGoodsLossIncludeFreight() {
        // When the state changes, syncing the switch triggers onCheckIsGoodsLossInclude, which
        // writes the same value back.
        if (goodsLossIncludeSb.isChecked() != goodsDetail.isLoseIncludeFreight()) {
            goodsLossIncludeSb.setChecked(goodsDetail.isLoseIncludeFreight());
        }
    }

    private void refreshGoodsReceiver() {
        // Only the name is shown; the receiver id that checkInputIsComplete requires comes from
        // the receiver picker or from a loaded record.
        goodsReceiverTv.setText(goodsDetail.getReceiveUserName());
    }

    /**
     * Derives both stored prices from the input price, with a null input counting as zero. With
     * invoicing and tax included, the input is the with-tax price and the without-tax price is
     * divided out; without tax, the input is the without-tax price and the with-tax price is
     * multiplied up. Without invoicing both equal the input. Example with proportion 0.06: a
     * tax-included input of 106 stores 106 and 100.
     */
    private void calculateGoodsPrice() {
        if (goodsDetail.getInputGoodsPrice() == null) {
            goodsDetail.setInputGoodsPrice(BigDecimal.ZERO);
        }
        if (goodsDetail.getInputGoodsPrice().compareTo(BigDecimal.ZERO) <= 0) {
            goodsDetail.setGoodsPriceTax(0.0d);
            goodsDetail.setGoodsPrice(0.0d);
        }
        double input = goodsDetail.getInputGoodsPrice().doubleValue();
        if (goodsDetail.isInvoice()) {
            if (goodsDetail.isTaxIncluded()) {
                goodsDetail.setGoodsPriceTax(input);
                goodsDetail.setGoodsPrice(withTaxToNoTax(input));
            } else {
                goodsDetail.setGoodsPrice(input);
                goodsDetail.setGoodsPriceTax(noTaxToWithTax(input));
            }
        } else {
            goodsDetail.setGoodsPrice(input);
            goodsDetail.setGoodsPriceTax(input);
        }
    }

    public double withTaxToNoTax(double d) {
        // Divides by 1 plus the tax proportion parsed from the shipper parameters, then rounds
        // through StringFormatUtil to 0 places when rounding is on and 2 otherwise. Example with
        // 0.06: 1000 / 1.06 ≈ 943.396, giving 943 or 943.40.
        double taxPercent = StringFormatUtil.toDouble(shipperParameterInfo.getDispatchingFeeProportion());
        if (goodsDetail.isRounding()) {
            return StringFormatUtil.doubleRoundingDouble(d / (1 + taxPercent), 0);
        } else
            return StringFormatUtil.doubleRoundingDouble(d / (1 + taxPercent), 2);
    }

    public double noTaxToWithTax(double d) {
        // Multiplies by 1 plus the proportion, rounding to 0 places when rounding is on and 5
        // otherwise, so a with-tax price keeps more decimals than a without-tax one. Example with
        // 0.06: 943.40 × 1.06 = 1000.004, giving 1000 or 1000.004.
        double taxPercent = StringFormatUtil.toDouble(shipperParameterInfo.getDispatchingFeeProportion());
        if (goodsDetail.isRounding()) {
            return StringFormatUtil.doubleRoundingDouble(d * (1 + taxPercent), 0);
        } else
            return StringFormatUtil.doubleRoundingDouble(d * (1 + taxPercent), 5);
    }

    @OnClick(R.id.right_tv)
    public void jumpToTemplate(View view) {
        // In RELEASE_TEMPLATE_MODE the template button just closes this screen. In the empty and
        // edit release modes it opens GoodsTemplateActivity with type 1 for a result, handled in
        // the goods_template case of onActivityResult. In the other modes it does nothing.
        switch (mMode) {
            case RELEASE_TEMPLATE_MODE:
                finish();
                break;
            case RELEASE_EMPTY_MODE:
            case RELEASE_EDIT_MODE:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                JumpIntent.jump(this, GoodsTemplateActivity.class, bundle, C.code.request.goods_template);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.starting_point_rl)
    public void chooseStartPoint(View view) {
        // The chosen loading address comes back through onActivityResult, which also stores its
        // map coordinates for the range picker.
        JumpIntent.jump(this, AddressActivity.class, C.code.request.choose_starting_point);
    }

    @OnClick(R.id.terminal_point_rl)
    public void chooseTerminalPoint(View view) {
        // The chosen unloading address comes back through onActivityResult; unlike the loading
        // address it stores no coordinates.
        JumpIntent.jump(this, AddressActivity.class, C.code.request.choose_terminal_point);
    }

    @OnClick(R.id.release_specified_rb)
    public void chooseReleaseSpecified(View view) {
        // Re-syncs the radios to the model first, so the tap itself does not change the selection
        // until the range screen answers.
        refreshReleaseType();
        // A loading address is required because the range is centred on it; its hint text serves
        // as the prompt.
        if (goodsDetail.getLoadAddressId() <= 0) {
            ToastUtils.show(startingAddressTv.getHint().toString());
            return;
        }
        LatLng ll;
        try {
            // mapY is passed as latitude and mapX as longitude. Missing or non-numeric coordinates
            // end here with a toast.
            ll = new LatLng(Double.parseDouble(goodsDetail.getMapY()), Double.parseDouble(goodsDetail.getMapX()));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            ToastUtils.show("地址经纬度无效，请选择其他地址");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", ll);
        try {
            // The current range is sent as the starting value; a non-numeric range only drops this
            // extra.
            bundle.putInt("value", Integer.parseInt(goodsDetail.getGoodsRange()));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        JumpIntent.jump(this, AMapRangeActivity.class, bundle, C.code.request.choose_release_specified);
    }

    @OnClick(R.id.release_friend_rb)
    public void chooseReleaseFriend(View view) {
        // The radios keep the model state until the friend-group screen returns a list.
        refreshReleaseType();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        if (goodsDetail.getGoodsRangeGroupIdList() != null) {
            // Passes a copy of the already chosen group ids so the picker can show them as
            // selected.
            bundle.putIntegerArrayList("list", new ArrayList<>(goodsDetail.getGoodsRangeGroupIdList()));
        }
        JumpIntent.jump(this, FriendGroupsActivity.class, bundle, C.code.request.choose_release_friend);
    }

    @OnClick(R.id.jiesuan_price)
    public void jiesuan_price(View view) {
        // Switching to per-unit pricing shows the loss row and stores clearing form 1; the labels
        // are refreshed before the unit suffixes.
        priceType = 1;
        permissibleLossLayout.setVisibility(View.VISIBLE);
        goodsDetail.setClearingForm(1);
        refreshGoodPriceType();
        refreshGoodsUnit();
    }

    @OnClick(R.id.jiesuan_car)
    public void jiesuan_car(View view) {
        priceType = 2;
        permissibleLossLayout.setVisibility(View.GONE);
        // Whole-vehicle pricing clears the weight unit, so refreshGoodsUnit uses its plain "元"
        // suffixes, and a later switch back to per-unit needs a unit chosen again before confirm
        // passes.
        goodsDetail.setGoodsWeightUnit(null);
        goodsDetail.setClearingForm(2);
        refreshGoodPriceType();
        refreshGoodsUnit();
    }

    @OnClick(R.id.account_list_show_ll)
    public void showAccountList(View view) {
        // The account picker is revealed only after the user confirms the warning dialog, with
        // AnimUtil's flip animation moving from the summary row to the picker row.
        PromptDialog.get().prompt("切换账户前,请先与财务人员确认！")
                .textColor(Color.RED).backToDismiss(false).yesText("确定").callback(new OnDialogConfirmListener() {
            @Override
            public void onConfirm() {
                AnimUtil.FlipAnimatorXViewShow(accountListShowLl, accountListLl, 200);
            }
        }).show(this);
    }

    //货源装货时间
    @OnClick(R.id.goods_time_ll)
    public void chooseGoodsTime(View view) {
        ChooseDateDialog.show(this, new ChooseDateDialog.Callback() {
            @Override
            public void onConfirm(Date date) {
                // Stores the picked date as epoch milliseconds; the label comes from the model's
                // own date formatting.
                goodsDetail.setGoodsLoadTime(date.getTime());
                goodsDateTv.setText(goodsDetail.getGoodsLoadDateString());
            }
        });
    }

    //货源来源类型
    @OnClick(R.id.goods_source_type_ll)
    public void chooseGoodsSourceType(View view) {
        ChooseTypeDialog.get(GoodsSourceType.list()).title("请选择货源类型").numColumns(1)
                .nameGetter(new ChooseTypeDialog.NameGetter<GoodsSourceType>() {
                    @Override
                    public String getName(GoodsSourceType data) {
                        return data.getName();
                    }
                }).callback(new ChooseTypeDialog.Callback<GoodsSourceType>() {
            @Override
            public void onConfirm(GoodsSourceType type) {
                // Stores the numeric type, then shows its name by converting it back through
                // GoodsSourceType.
                goodsDetail.setGoodsSourceType(type.getType());
                goodsSourceTypeTv.setText(GoodsSourceType.transform(goodsDetail.getGoodsSourceType())
                        .getName());
            }
        }).show(this);
    }

    //货物类型
    @OnClick(R.id.goods_type_ll)
    public void chooseGoodsType(View view) {
        if (typeInfo == null) {
            ToastUtils.show("获取信息失败");
            return;
        }
        // Both levels are chosen in one dialog. The callback stores the first-level dictionary id
        // and value and the second-level detail id and name, both of which checkInputIsComplete
        // requires.
        ChooseTypeLv2Dialog.get(typeInfo.getGoods_type()).title("请选择货物类型")
                .numColumns(1)
                .nameGetter(new ChooseTypeLv2Dialog.NameGetter<Dict>() {
                    @Override
                    public String getName(Dict data) {
                        return data.getDict_value();
                    }

                    @Override
                    public int getId(Dict data) {
                        return data.getId();
                    }
                }).callback(new ChooseTypeLv2Dialog.Callback<Dict>() {
            @Override
            public void onConfirm(Dict type, GoodsTypeDetail typeDetail) {
                goodsDetail.setGoodsTypeId(type.getId());
                goodsDetail.setGoodsType(type.getDict_value());
                goodsDetail.setGoodsTypeDetailId(typeDetail.getId());
                goodsDetail.setGoodsTypeDetail(typeDetail.getDetailName());
                goodsTypeTv.setText(goodsDetail.getGoodsType() + "   " + typeDetail.getDetailName());
            }
        }).show(this);
    }

    //货物计量单位
    @OnClick(R.id.goods_unit_ll)
    public void chooseGoodsUnit(View view) {
        // The unit choice is fixed to three entries; refreshGoodsUnit then rewrites every unit
        // suffix.
        List<String> list = new ArrayList<>();
        list.add("吨");
        list.add("方");
        list.add("米");
        ChooseTypeDialog.get(list).title("请选择计量单位").numColumns(1)
                .nameGetter(new ChooseTypeDialog.NameGetter<String>() {
                    @Override
                    public String getName(String data) {
                        return data;
                    }
                }).callback(new ChooseTypeDialog.Callback<String>() {
            @Override
            public void onConfirm(String type) {
                goodsDetail.setGoodsWeightUnit(type);
                refreshGoodsUnit();
            }
        }).show(this);
    }

    //是否不显示货源
    @OnCheckedChanged(R.id.show_goods_sb)
    public void onCheckIsShowGoods(CompoundButton buttonView, boolean isChecked) {
        // Stores the flag; the refresh then finds the switch already matching and does nothing
        // more.
        goodsDetail.setIsHideGoods(isChecked);
        refreshIsHideGoods();
    }

    //是否有开票
    @OnCheckedChanged(R.id.draw_bill_sb)
    public void onCheckIsDrawBill(CompoundButton buttonView, boolean isChecked) {
        // The prices are recalculated for the new invoice flag before refreshIsInvoice redraws, so
        // the fields show the new pair. Turning invoicing off makes both prices equal the input.
        goodsDetail.setIsInvoice(isChecked);
        calculateGoodsPrice();
        refreshIsInvoice();
    }

    //货源价格类型
    @OnCheckedChanged(R.id.goods_price_type_sb)
    public void chooseGoodsPriceType(CompoundButton buttonView, boolean isChecked) {
        // Recalculates from the same input under its new meaning, then redraws. Example with
        // proportion 0.06: an input of 100 without tax stores 100 and 106; turning tax-included on
        // keeps the input at 100 but now stores 100 with tax and about 94.34 without.
        goodsDetail.setIsTaxIncluded(isChecked);
        calculateGoodsPrice();
        refreshGoodPriceType();
    }

    //transport cost
    @OnTextChanged(value = R.id.goods_price1_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void monitorGoodsPrice1Text(Editable editable) {
        // Parses field 1 into the input price after each edit, recomputes both prices and rewrites
        // only field 2. Empty text counts as zero, and any parse failure zeroes the input and
        // shows a toast.
        try {
            if (TextUtils.isEmpty(editable)) {
                goodsDetail.setInputGoodsPrice(BigDecimal.ZERO);
                calculateGoodsPrice();
                refreshGoodsPrice(false);
            } else {
                String s = editable.toString();
                String[] sList = s.split("\\.");
                String finalString = s;
                // More than two decimals are cut, not rounded, so "12.345" becomes "12.34". The
                // setText below runs this watcher again with the shortened text, which then passes
                // straight through.
                if (sList.length > 1) {
                    String after = sList[1];
                    if (after.length() > 2) {
                        ToastUtils.show("最多精确到小数点后二位");
                        finalString = sList[0] + "." + after.substring(0, 2);
                        goodsPrice1Et.setText(finalString);
                        goodsPrice1Et.setSelection(finalString.length());
                    }
                }
                goodsDetail.setInputGoodsPrice(new BigDecimal(finalString));
                calculateGoodsPrice();
                refreshGoodsPrice(false);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            goodsDetail.setInputGoodsPrice(BigDecimal.ZERO);
            calculateGoodsPrice();
            refreshGoodsPrice(false);
            ToastUtils.show("输入有误");
        }
    }

    //输入损耗
    @OnTextChanged(value = R.id.permissible_loss_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void monitorGoodsLossText(Editable editable) {

        // Only percent mode with text shows the percentage label, e.g. 0.05 shows "5%". Text that
        // does not parse leaves the previous label text in place.
        if (goodsDetail.isPermissiblePercent() && !TextUtils.isEmpty(editable)) {
            goodsUnitInLossPercentTv.setVisibility(View.VISIBLE);
            try {
                BigDecimal input = BigDecimal.valueOf(Double.parseDouble(editable.toString()));
                goodsUnitInLossPercentTv.setText(input.multiply(percent).stripTrailingZeros().toPlainString() + "%");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            goodsUnitInLossPercentTv.setVisibility(View.GONE);
        }
    }

    //货源取整方式
    @OnCheckedChanged(R.id.goods_price_change_type_sb)
    public void chooseGoodsPriceChangeType(CompoundButton buttonView, boolean isChecked) {
        // Recalculates with the new rounding choice; refreshGoodsPriceChangeType then rewrites
        // both fields.
        goodsDetail.setIsRounding(isChecked);
        calculateGoodsPrice();
        refreshGoodsPriceChangeType();
    }

    //是否百分比
    @OnCheckedChanged(R.id.permissible_loss_type_sb)
    public void onCheckIsPermissiblePercent(CompoundButton buttonView, boolean isChecked) {
        // Swaps which label follows the loss input: the unit label for a fixed amount, the
        // percentage label for a fraction.
        goodsDetail.setIsPermissiblePercent(isChecked);
        goodsUnitInLossTv.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        goodsUnitInLossPercentTv.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    //损耗是否包含运费
    @OnCheckedChanged(R.id.goods_loss_include_sb)
    public void onCheckIsGoodsLossInclude(CompoundButton buttonView, boolean isChecked) {
        // Only stored; nothing on this screen depends on it.
        goodsDetail.setIsLoseIncludeFreight(isChecked);
    }

    //收款单位
    @OnClick(R.id.goods_receiver_ll)
    public void chooseGoodsReceiver(View view) {
        // The picked receiver comes back through onActivityResult, which stores its user id and
        // name.
        JumpIntent.jump(this, ChooseGoodsReceiverActivity.class, C.code.request.choose_goods_receiver);
    }

    //货物装货时限
    @OnClick(R.id.goods_load_time_limit_ll)
    public void chooseGoodsLoadTimeLimit(View view) {
        ChooseTypeDialog.get(Arrays.asList(LoadTimeLimit.values())).title("请选择装货时限")
                .numColumns(1).nameGetter(new ChooseTypeDialog.NameGetter<LoadTimeLimit>() {
            @Override
            public String getName(LoadTimeLimit data) {
                return data.getName();
            }
        }).callback(new ChooseTypeDialog.Callback<LoadTimeLimit>() {
            @Override
            public void onConfirm(LoadTimeLimit type) {
                // Stores the option's hour limit; writeGoodsData maps the hours back to a name
                // with LoadTimeLimit.getFromLimit.
                goodsDetail.setLoadLimitHours(type.getLimit());
                goodsLoadTimeLimitTv.setText(type.getName());
            }
        }).show(this);
    }

    //车辆货厢类型
    @OnClick(R.id.vehicle_type_ll)
    public void chooseVehicleType(View view) {
        if (typeInfo == null) {
            ToastUtils.show("获取信息失败");
            return;
        }
        ChooseTypeDialog.get(typeInfo.getCar_container()).title("请选择货箱结构")
                .nameGetter(new ChooseTypeDialog.NameGetter<Dict>() {
                    @Override
                    public String getName(Dict data) {
                        return data.getDict_value();
                    }
                }).callback(new ChooseTypeDialog.Callback<Dict>() {
            @Override
            public void onConfirm(Dict type) {
                // Stores the id and the label; checkInputIsComplete requires a positive id.
                goodsDetail.setCarContainerId(type.getId());
                goodsDetail.setCarContainer(type.getDict_value());
                vehicleTypeTv.setText(goodsDetail.getCarContainer());
            }
        }).show(this);
    }

    //车辆长度类型
    @OnClick(R.id.vehicle_length_ll)
    public void chooseVehicleLength(View view) {
        if (typeInfo == null) {
            ToastUtils.show("获取信息失败");
            return;
        }
        // Same as the container picker, with the lengths laid out in four columns.
        ChooseTypeDialog.get(typeInfo.getCar_length()).numColumns(4).title("请选择车长")
                .nameGetter(new ChooseTypeDialog.NameGetter<Dict>() {
                    @Override
                    public String getName(Dict data) {
                        return data.getDict_value();
                    }
                }).callback(new ChooseTypeDialog.Callback<Dict>() {
            @Override
            public void onConfirm(Dict type) {
                goodsDetail.setCarLengthId(type.getId());
                goodsDetail.setCarLength(type.getDict_value());
                vehicleLengthTv.setText(goodsDetail.getCarLength());
            }
        }).show(this);
    }

    @OnClick(R.id.confirm_bt)
    public void confirm(View view) {
        // Whole-vehicle pricing has no loss and skips the loss check. For per-unit pricing, a loss
        // of 0 or below asks for confirmation first. Text that is not a number, empty text
        // included, stops with a toast before any other check runs.
        if (priceType == 2) {
            jumpOrSaveGoods();
        } else {
            try {
                if (Double.parseDouble(permissibleLossEt.getText().toString().trim()) <= 0) {
                    PromptYNDialog.get().prompt("承担路耗为0，是否继续？")
                            .callback(new OnDialogConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    jumpOrSaveGoods();
                                }
                            }).show(GoodsEditActivity.this);
                } else {
                    jumpOrSaveGoods();
                }
            } catch (NumberFormatException e) {
                ToastUtils.show("请检查承担路耗是否输入正确！");
                e.printStackTrace();
            }
        }
    }

    private void jumpOrSaveGoods() {
        // Nothing is sent unless every required value is present.
        if (checkInputIsComplete()) {
            switch (mMode) {
                case RELEASE_EMPTY_MODE:
                case RELEASE_TEMPLATE_MODE:
                case RELEASE_EDIT_MODE:
                case RELEASE_UPDATE_MODE:
                    // accountId is copied again here because the model may have been replaced by a
                    // loaded record after the account callback set it.
                    goodsDetail.setCompanyBankcardId(accountId);//将账户信息加入货源信息中
                    jumpToGoodsRelease();
                    break;
                default:
                    // Template modes and any unknown mode save a template.
                    saveGoodsTemplate();
                    break;
            }
        }
    }

    /**
     * Checks required values in screen order and stops at the first gap with a toast, mostly the
     * field's hint text. It also copies text inputs into the model as it goes, so a failed check
     * still leaves the fields before the failing one updated.
     */
    private boolean checkInputIsComplete() {
        //地址校验
        if (goodsDetail.getLoadAddressId() <= 0) {
            ToastUtils.show(startingAddressTv.getHint().toString());
            return false;
        }
        if (goodsDetail.getUnloadAddressId() <= 0) {
            ToastUtils.show(terminalAddressTv.getHint().toString());
            return false;
        }
        if (!goodsDetail.hasGoodsPublishType()) {
            ToastUtils.show("请选择发布方式");
            return false;
        }
        //货物信息校验
        if (goodsDetail.getGoodsLoadTime() <= 0) {
            ToastUtils.show(goodsDateTv.getHint().toString());
            return false;
        }
        if (goodsDetail.getGoodsSourceType() <= 0) {
            ToastUtils.show(goodsSourceTypeTv.getHint().toString());
            return false;
        }
        if (goodsDetail.getGoodsTypeId() <= 0) {
            ToastUtils.show(goodsTypeTv.getHint().toString());
            return false;
        }
        if (goodsDetail.getGoodsTypeDetailId() <= 0) {
            ToastUtils.show("请确认二级货物类型");
            return false;
        }

        //重新设置结算方式
        priceType = jiesuanCar.isChecked() ? 2 : 1;
        // The clearing form is taken from the radio buttons, so it matches what the user sees.
        goodsDetail.setClearingForm(priceType);
        if (goodsDetail.getClearingForm() == 1) {//价格
            // Per-unit pricing needs a unit and a weight; whole-vehicle pricing needs neither.
            if (TextUtils.isEmpty(goodsDetail.getGoodsWeightUnit())) {
                ToastUtils.show(goodsUnitTv.getHint().toString());
                return false;
            }
        }

        goodsDetail.setGoodsWeight(goodsWeightEt.getText().toString());
        if (goodsDetail.getClearingForm() == 1) {//价格
            if (TextUtils.isEmpty(goodsDetail.getGoodsWeight())) {
                ToastUtils.show(goodsWeightEt.getHint().toString());
                return false;
            }
        }

        // Checks the price that field 1 stands for: the with-tax price when invoicing with tax
        // included, otherwise the without-tax price.
        if (goodsDetail.isInvoice()) {
            if (goodsDetail.isTaxIncluded()) {
                if (goodsDetail.getGoodsPriceTax() <= 0) {
                    ToastUtils.show(goodsPrice1Et.getHint().toString());
                    return false;
                }
            } else {
                if (goodsDetail.getGoodsPrice() <= 0) {
                    ToastUtils.show(goodsPrice1Et.getHint().toString());
                    return false;
                }
            }
        } else {
            if (goodsDetail.getGoodsPrice() <= 0) {
                ToastUtils.show(goodsPrice1Et.getHint().toString());
                return false;
            }
        }

        // Type 2 is percent loss, which must be a fraction below 1; it is checked only for per-unit
        // pricing. The parse here is not guarded, so non-numeric text throws out of this method.
        if (goodsDetail.getClearingForm() == 1 && goodsDetail.getLoseWeighType() == 2)//百分比
            if (Double.parseDouble(permissibleLossEt.getText().toString().trim()) >= 1) {
                ToastUtils.show("百分比路耗应为小于1的小数！");
                return false;
            }
        // Copied after the percent check, so in per-unit percent mode a value of 1 or more never
        // reaches the model.
        goodsDetail.setLoseWeigh(permissibleLossEt.getText().toString());

        if (goodsDetail.getClearingForm() == 1) {//价格
            if (TextUtils.isEmpty(goodsDetail.getLoseWeigh())) {
                ToastUtils.show(permissibleLossEt.getHint().toString());
                return false;
            }
        } else if (goodsDetail.getClearingForm() == 2) {
            // Whole-vehicle pricing always stores a loss of "0", whatever the field holds.
            goodsDetail.setLoseWeigh("0");
        }

        goodsDetail.setGoodsRealPrice(StringFormatUtil.toDouble(goodsRealPriceEt.getText().toString()));
        // A real price that does not come out above 0 is rejected.
        if (goodsDetail.getGoodsRealPrice() <= 0) {
            ToastUtils.show(goodsRealPriceEt.getHint().toString());
            return false;
        }

        goodsDetail.setSupplierName(goodsSupplierEt.getText().toString());
        goodsDetail.setGoodsLabel(goodsLabelEt.getText().toString());
        goodsDetail.setGoodsName(goodsNameEt.getText().toString());
        goodsDetail.setIncidentalMoney(StringFormatUtil.toDouble(goodsIncidentalMoneyEt.getText().toString()));
        goodsDetail.setIncidentalRemark(goodsIncidentalMoneyRemarkEt.getText().toString());

        //收款单位
        if (goodsDetail.getReceiveUserId() <= 0) {
            // The receiver id must be positive; it comes from the receiver picker or a loaded
            // record.
            ToastUtils.show(goodsReceiverTv.getHint().toString());
            return false;
        }

        goodsDetail.setAutoConfirmDriver(goodsAutoSb.isChecked());
        //车辆信息校验
        if (goodsDetail.getCarContainerId() <= 0) {
            // The vehicle container and length need positive ids; the "不限" defaults from
            // writeDefaultData meet this.
            ToastUtils.show(vehicleTypeTv.getHint().toString());
            return false;
        }
        if (goodsDetail.getCarLengthId() <= 0) {
            ToastUtils.show(vehicleLengthTv.getHint().toString());
            return false;
        }

        goodsDetail.setMemo(vehicleRemarkEt.getText().toString());
        return true;
    }

    private void jumpToGoodsRelease() {
        Bundle bundle = new Bundle();
        // The clearing form is reapplied from priceType before the model, the shipper parameters
        // and the mode are passed on. The release screen's result is handled in the goods_release
        // case of onActivityResult.
        goodsDetail.setClearingForm(priceType);
        bundle.putParcelable("model", goodsDetail);
        bundle.putParcelable("msg", shipperParameterInfo);
        bundle.putInt("type", mMode);
        JumpIntent.jump(this, GoodsReleaseActivity.class, bundle, C.code.request.goods_release);
    }

    /**
     * 保存成货源模板
     */
    private void saveGoodsTemplate() {
        // The template is built from the current model. Template edit mode updates the existing
        // template and every other mode adds a new one. Both close with the goods_edit result on
        // success; with no error callback, a failure leaves the screen open.
        GoodsTemplate goodsTemplate = new GoodsTemplate(goodsDetail);
        if (mMode == TEMPLATE_EDIT_MODE) {
            GoodsTemplateUpdateUserTempaleRequest request = new GoodsTemplateUpdateUserTempaleRequest(goodsTemplate);
            NetWork.request(GoodsEditActivity.this, request, new OnSuccessCallback() {
                @Override
                public void onSuccess(BaseResponse response) {
                    setResult(C.code.result.goods_edit);
                    finish();
                }
            });
        } else {
            GoodsTemplateAddRequest request = new GoodsTemplateAddRequest(goodsTemplate);
            NetWork.request(GoodsEditActivity.this, request, new OnSuccessCallback() {
                @Override
                public void onSuccess(BaseResponse response) {
                    setResult(C.code.result.goods_edit);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case C.code.request.choose_starting_point: {
                if (resultCode == C.code.result.choose_starting_point && data != null) {
                    //装货地址
                    Address address = data.getParcelableExtra("item");
                    // Stores the full address, contact details and coordinates of the picked
                    // loading address; mapX and mapY are what chooseReleaseSpecified later parses.
                    if (address != null) {
                        goodsDetail.setLoadAddressId(address.getId());
                        goodsDetail.setLoadAddress(address.getFullAddress());
                        goodsDetail.setLoadAddressUserName(address.getContacts());
                        goodsDetail.setLoadAddressUserPhone(address.getPhone());
                        goodsDetail.setLoadArea(address.getAreaAddress());
                        goodsDetail.setLoadAbbreviationAddress(address.getAbbreviationAddress());
                        goodsDetail.setMapX(address.getMapX());
                        goodsDetail.setMapY(address.getMapY());
                        refreshStartingPoint();
                    }
                }
                break;
            }
            case C.code.request.choose_terminal_point: {
                if (resultCode == C.code.result.choose_terminal_point && data != null) {
                    //卸货地址
                    Address address = data.getParcelableExtra("item");
                    // Stores the same details for unloading, without coordinates.
                    if (address != null) {
                        goodsDetail.setUnloadAddressId(address.getId());
                        goodsDetail.setUnloadAddress(address.getFullAddress());
                        goodsDetail.setUnloadAddressUserName(address.getContacts());
                        goodsDetail.setUnloadAddressUserPhone(address.getPhone());
                        goodsDetail.setUnLoadArea(address.getAreaAddress());
                        goodsDetail.setUnloadAbbreviationAddress(address.getAbbreviationAddress());
                        refreshTerminalPoint();
                    }
                }
                break;
            }
            case C.code.request.choose_release_specified: {
                if (resultCode == C.code.result.choose_release_specified) {
                    //高德地图选点
                    goodsDetail.specifiedPublishType();
                    // A confirmed range sets the specified publish type; a missing "value" gives
                    // range 0.
                    int range = data.getIntExtra("value", 0);
                    goodsDetail.setGoodsRange(range + "");
                    refreshReleaseType();
                }
                break;
            }
            case C.code.request.choose_release_friend: {
                if (resultCode == C.code.result.choose_release_friend) {
                    //设置好友圈
                    ArrayList<Integer> list = data.getIntegerArrayListExtra("list");
                    // Switching to friend publishing stores the returned group ids.
                    goodsDetail.friendPublishType();
                    goodsDetail.setGoodsRangeGroupIdList(list);
                    refreshReleaseType();
                }
                break;
            }
            case C.code.request.goods_release: {
                // An edit result brings back the model held by the release screen and replaces
                // goodsDetail. A release result passes the result up and closes this screen too.
                if (resultCode == C.code.result.goods_release_edit) {
                    goodsDetail = data.getParcelableExtra("data");
                } else if (resultCode == C.code.result.goods_release) {
                    setResult(C.code.result.goods_release);
                    finish();
                }
                break;
            }
            case C.code.request.goods_template: {
                if (resultCode == C.code.result.goods_template) {
                    //选择完货源模板后的回调
                    goodsDetail = data.getParcelableExtra("item");
                    // A picked template replaces the model and is written out with the load time
                    // reset to now.
                    writeTemplateData();
                }
                break;
            }
            case C.code.request.choose_goods_receiver: {
                if (resultCode == C.code.result.choose_goods_receiver) {
                    //获取收款单位
                    Receiver receiver = data.getParcelableExtra("item");
                    // The receiver's user id becomes the receiver id that confirm requires.
                    if (receiver != null) {
                        goodsDetail.setReceiveUserId(receiver.getUserId());
                        goodsDetail.setReceiveUserName(receiver.getUsername());
                        refreshGoodsReceiver();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Resolves the mode from data. An Integer id of 0 or below forces RELEASE_EMPTY_MODE. A
     * positive id keeps mode only for the empty, edit or update release modes and otherwise
     * becomes RELEASE_EDIT_MODE, so id 42 with TEMPLATE_EDIT_MODE opens RELEASE_EDIT_MODE. A
     * GoodsTemplate keeps mode as given, and anything else, null included, opens
     * TEMPLATE_NEW_MODE.
     */
    public static void openMe(Activity activity, int mode, Object data) {
        int mModeResult;
        Bundle bundle = new Bundle();
        if (data instanceof Integer) {
            int id = (int) data;
            if (id <= 0) {
                mModeResult = RELEASE_EMPTY_MODE;
            } else if (mode == RELEASE_EMPTY_MODE || mode == RELEASE_EDIT_MODE || mode == RELEASE_UPDATE_MODE) {
                mModeResult = mode;
            } else {
                mModeResult = RELEASE_EDIT_MODE;
            }
            // The id is stored even when the mode ends up empty; only requestGoodsData reads it.
            bundle.putInt("id", id);
        } else if (data instanceof GoodsTemplate) {
            bundle.putParcelable("item", (GoodsTemplate) data);
            mModeResult = mode;
        } else {
            mModeResult = TEMPLATE_NEW_MODE;
        }
        bundle.putInt("type", mModeResult);
        // Started for a result, so a finished release or a saved template reports back to the
        // caller.
        JumpIntent.jump(activity, GoodsEditActivity.class, bundle, C.code.request.goods_edit);
    }
}
