/*
 * Lets a consignor complete and publish a goods listing held in a GoodsInDetail passed in through
 * the intent, along with shipper parameters. initData fills the price, quantity, time-limit,
 * deduction and deposit views from that model. The click, text and switch handlers then write each
 * edit straight back into the same goodsDetail object. confirm validates the model and sends
 * GoodsAddGoodsRequest; after success, or after most server errors, the user is asked whether to
 * save the listing as a template before the screen closes. finish hands the edited model back to
 * the caller unless a publish request has already answered.
 */
package com.valdevio.dzhy.ui.consignor.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.kyleduo.switchbutton.SwitchButton;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.OnDialogCancelListener;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptDialog;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsInDetail;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsTemplate;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperParameterResult;
import com.valdevio.dzhy.networks.consignor.request.GoodsAddGoodsRequest;
import com.valdevio.dzhy.networks.consignor.request.GoodsTemplateAddRequest;
import com.valdevio.dzhy.ui.common.dialog.ChooseTypeDialog;
import com.valdevio.dzhy.ui.consignor.goods.adapter.DepositSpinnerAdapter;

import java.util.ArrayList;

public class GoodsReleaseActivity extends BaseActivity {
    @BindView(R.id.goods_deposit_price_ll)
    LinearLayout goodsDepositPriceLl;
    @BindView(R.id.service_price_tv)
    TextView servicePriceTv;
    @BindView(R.id.dispatch_price_tv)
    TextView dispatchPriceTv;
    @BindView(R.id.time_limit_et)
    EditText timeLimitEt;
    @BindView(R.id.advance_charge_tv)
    TextView advanceChargeTv;
    @BindView(R.id.deduction_et)
    EditText deductionEt;
    @BindView(R.id.confirm_bt)
    Button confirmBt;
    @BindView(R.id.goods_deposit_sb)
    SwitchButton goodsDepositSb;
    @BindView(R.id.goods_num_et)
    EditText goodsNumEt;
    @BindView(R.id.goods_deposit_sp)
    Spinner goodsDepositSp;
    @BindView(R.id.tv_goods_unit)
    TextView goodsUnitTv;
    @BindView(R.id.advance_charge_ll)
    LinearLayout advanceChargeLl;
    @BindView(R.id.dispatch_price_ll)
    LinearLayout dispatchPriceLl;
    @BindView(R.id.service_price_ll)
    LinearLayout servicePriceLl;
    @BindView(R.id.single_price_with_tax_tv)
    TextView singlePriceWithTaxTv;
    @BindView(R.id.single_price_no_tax_tv)
    TextView singlePriceNoTaxTv;
    @BindView(R.id.single_price_with_tax_mark_tv)
    TextView singlePriceWithTaxMarkTv;
    @BindView(R.id.single_price_no_tax_mark_tv)
    TextView singlePriceNoTaxMarkTv;
    @BindView(R.id.advance_charge_mark_tv)
    TextView advanceChargeMarkTv;
    @BindView(R.id.single_price_no_tax_ll)
    LinearLayout singlePriceNoTaxLl;

    /**
     * Shared mutable model that every handler edits and both requests send; finish also returns it
     * to the caller when nothing has been published.
     */
    private GoodsInDetail goodsDetail;
    /**
     * Read from the "type" extra, defaulting to -1 when it is absent, and only passed through to
     * GoodsAddGoodsRequest.
     */
    private int mMode;
    /**
     * Set once a publish request answers, on success or error; it stops finish from replacing the
     * result with the edit result and the draft model.
     */
    private boolean hasReleased = false;
    private ShipperParameterResult shipperParameterInfo;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_release);
        ButterKnife.bind(this);
        // Position 0 is selected up front; the listener added in initControl turns the selected
        // item into the model's deposit.
        goodsDepositSp.setAdapter(new DepositSpinnerAdapter(this));
        goodsDepositSp.setSelection(0);
    }

    @Override
    protected void initData() {

        goodsDetail = getIntent().getParcelableExtra("model");
        shipperParameterInfo = (ShipperParameterResult) getIntent().getParcelableExtra("msg");
        mMode = getIntent().getIntExtra("type", -1);
        // Both extras are required; if either is missing, the screen closes before any view is
        // filled.
        if (goodsDetail == null || shipperParameterInfo == null) {
            finish();
            return;
        }
        // 刷新价格显示
        if (goodsDetail.isInvoice()) {
            // Invoiced goods get separate taxed and untaxed freight labels and show the untaxed
            // row; the else branch hides that row and uses plain labels.
            singlePriceWithTaxMarkTv.setText("单车运费(含税)");
            singlePriceNoTaxMarkTv.setText("单车运费(不含税)");
            singlePriceNoTaxLl.setVisibility(View.VISIBLE);
            advanceChargeMarkTv.setText("卸车即付(含税)");
        } else {
            singlePriceWithTaxMarkTv.setText("单车运费");
            singlePriceNoTaxMarkTv.setText("单车运费");
            singlePriceNoTaxLl.setVisibility(View.GONE);
            advanceChargeMarkTv.setText("卸车即付");
        }
        singlePriceWithTaxTv.setText(goodsDetail.getCarPriceWithTaxStringByYuan());
        singlePriceNoTaxTv.setText(goodsDetail.getCarPriceNoTaxStringByYuan());
        // 预付款计算
        goodsDetail.calculatePrePrice();
        // calculatePrePrice has to run before this getter, so the prepayment text reflects the
        // percent currently stored on the model.
        advanceChargeTv.setText(goodsDetail.getPrePriceWithTaxStringByYuan());
        // 如果有之前的填写的数据 填上
        if (goodsDetail.getGoodsNum() > 0) {
            // Only positive stored values are prefilled, so an unset quantity of 0 leaves the hint
            // showing. Because ButterKnife already bound the text listeners in initView, this
            // setText also runs afterGoodsNumTextChanged, which writes the same value back.
            goodsNumEt.setText("" + goodsDetail.getGoodsNum());
        }
        // 时效
        if (goodsDetail.getGoodsLimitDay() > 0) {
            timeLimitEt.setText("" + goodsDetail.getGoodsLimitDay());
        }
        if (!TextUtils.isEmpty(goodsDetail.getGoodsOvertimePrice())) {
            deductionEt.setText(goodsDetail.getGoodsOvertimePrice());
        }

        // 隐藏司机调度费
        dispatchPriceLl.setVisibility(View.GONE);
        servicePriceTv.setText(shipperParameterInfo.getShipperServiceFee());

        // Brings the switch and the deposit row in line with the model's deposit flag.
        refreshisDeposit();

    }

    @Override
    protected void initControl() {
        goodsDepositSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item is cast to String and parsed as a double, so the adapter's items must
                // be numeric strings.
                String item = (String) parent.getItemAtPosition(position);

                goodsDetail.setDeposit(Double.parseDouble(item));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void initListener() {
        // When advance is enabled, the prepayment percent is set to 0 and the shown amount is
        // recalculated at startup. confirm refuses to publish unless this flag is 1.
        if (shipperParameterInfo.getIsAdvance() == 1) {
            // 垫资
            changeprePricePercent(0);
        }
    }

    private void refreshisDeposit() {
        // 刷新是否交货保证金UI
        if (goodsDepositSb.isChecked() != goodsDetail.isDeposit()) {
            // setChecked is called only when the state differs. A real change fires
            // onCheckIsDrawBill, which calls back into this method; the states then match, so the
            // recursion stops after one round.
            goodsDepositSb.setChecked(goodsDetail.isDeposit());
        }
        if (goodsDetail.isDeposit()) {
            goodsDepositPriceLl.setVisibility(View.VISIBLE);
        } else {
            goodsDepositPriceLl.setVisibility(View.GONE);
        }
    }


    private void saveTemplateTips() {
        // Every answer ends the activity. Confirm posts a GoodsTemplate built from goodsDetail and
        // finishes whether the save succeeds or fails; cancel finishes at once. This prompt is
        // only reached after a publish response, so hasReleased is already true on these paths.
        PromptYNDialog.get()
                .prompt("是否保存为模板？")
                .callback(new OnDialogConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // 保存
                        NetWork.request(GoodsReleaseActivity.this, new GoodsTemplateAddRequest(new GoodsTemplate(goodsDetail)), new OnSuccessCallback() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                ToastUtils.show("保存成功");
                                finish();
                            }
                        }, new OnErrorCallback() {
                            @Override
                            public void onError(BaseResponse response) {
                                ToastUtils.show("保存失败");
                                finish();
                            }
                        });
                    }
                })
                .callback(new OnDialogCancelListener() {
                    @Override
                    public void onCancel() {
                        finish();
                    }
                })
                .show(this);
    }

    @OnClick(R.id.advance_charge_ll)
    public void chooseAdvanceChargeProportion() {
        // 选择预付款比例
        ArrayList<Integer> items = new ArrayList<>();
        for (int i = 0; i <= 0; i += 100) {
            items.add(i);
        }
        // The chosen value goes to changeprePricePercent. checkPrePrice only raises a warning
        // toast, and the new percent stays on the model even when the check fails.
        ChooseTypeDialog.get(items)
                .title("请选择卸车即付百分比")
                .numColumns(1)
                .nameGetter(new ChooseTypeDialog.NameGetter<Integer>() {
                    @Override
                    public String getName(Integer data) {
                        return data + "%";
                    }
                })
                .callback(new ChooseTypeDialog.Callback<Integer>() {
                    @Override
                    public void onConfirm(Integer type) {
                        changeprePricePercent(type);
                        if (!goodsDetail.checkPrePrice()) {
                            ToastUtils.show("预付款金额不能大于单车运费");
                        }

                    }
                })
                .show(GoodsReleaseActivity.this);
    }

    private void changeprePricePercent(Integer type) {
        // Order matters: the percent is stored first, the prepayment is recalculated from it, and
        // then the text is refreshed from the new value.
        goodsDetail.setPrePricePercent(type);
        goodsDetail.calculatePrePrice();
        advanceChargeTv.setText(goodsDetail.getPrePriceWithTaxStringByYuan());
    }

    @OnClick(R.id.property_car_tv)
    public void choosePropertyCar(View view) {
        // Type 0 is shown as the per-vehicle unit and 1 as the tonnage unit, as mapped in
        // refreshGoodsUnit.
        goodsDetail.setGoodsNumType(0);
        refreshGoodsUnit();
    }

    @OnClick(R.id.property_ton_tv)
    public void choosePropertyTon(View view) {
        goodsDetail.setGoodsNumType(1);
        refreshGoodsUnit();
    }

    @OnTextChanged(value = R.id.goods_num_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterGoodsNumTextChanged(Editable s) {
        try {
            // Empty input stores 0, which confirm later rejects. A non-integer or overflowing
            // entry, such as "2.5", makes parseInt throw; that is caught and only toasted, so the
            // model keeps its previous quantity.
            if (TextUtils.isEmpty(s)) {
                goodsDetail.setGoodsNum(0);
            } else {
                int goodsNum = Integer.parseInt(s.toString());
                goodsDetail.setGoodsNum(goodsNum);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            ToastUtils.show("货源数量只能是整数");
        }
    }


    @OnTextChanged(value = R.id.time_limit_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTimeLimitTextChanged(Editable s) {
        try {
            if (TextUtils.isEmpty(s)) {
                goodsDetail.setGoodsLimitDay(0);
            } else {
                int timeLimitDays = Integer.parseInt(s.toString());
                goodsDetail.setGoodsLimitDay(timeLimitDays);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Unlike the quantity handler, an unparsable day count quietly resets the limit to 0,
            // which confirm then rejects.
            goodsDetail.setGoodsLimitDay(0);
        }
    }

    @OnTextChanged(value = R.id.deduction_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterDeductionTextChanged(Editable s) {
        // Kept as raw text with no parsing; confirm only checks that it is non-empty.
        goodsDetail.setGoodsOvertimePrice(s.toString());
    }

    @OnCheckedChanged(R.id.goods_deposit_sb)
    public void onCheckIsDrawBill(CompoundButton buttonView, boolean isChecked) {
        // SwitchButton 状态改变
        goodsDetail.setIsDeposit(isChecked);
        refreshisDeposit();
    }

    @OnClick(R.id.confirm_bt)
    public void confirm(View view) {
        // 表单验证
        if (goodsDetail.getPrePrice() < 0 || goodsDetail.getPrePriceTax() < 0 || TextUtils.isEmpty(advanceChargeTv.getText())) {
            // A negative prepayment, a negative prepayment tax or an empty prepayment text shows
            // the prepayment field's hint as the error.
            ToastUtils.show(advanceChargeTv.getHint().toString());
            return;
        }
        if (goodsDetail.getPrePriceTax() < 0) {

        }
        // The checks run in order and stop at the first failure, each showing the hint of the
        // field that failed.
        if (goodsDetail.getGoodsNum() <= 0) {
            ToastUtils.show(goodsNumEt.getHint().toString());
            return;
        }
        if (goodsDetail.getGoodsLimitDay() <= 0) {
            ToastUtils.show(timeLimitEt.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(goodsDetail.getGoodsOvertimePrice())) {
            ToastUtils.show(deductionEt.getHint().toString());
            return;
        }
        // 是否能发布
        if (shipperParameterInfo.getIsAdvance() != 1) {
            // Publishing stays blocked unless getIsAdvance is 1, even when every field is valid.
            ToastUtils.show("您还未开通预付功能,请联系客服开通。");
            return;
        }


        // The request carries mMode from the intent together with the shared model built up by the
        // handlers.
        NetWork.request(this, new GoodsAddGoodsRequest(mMode, goodsDetail), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The goods_release result set here survives finish, because hasReleased now skips
                // the edit-result branch.
                hasReleased = true;
                setResult(C.code.result.goods_release);
                ToastUtils.show("发布成功");
                saveTemplateTips();
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse response) {
                // An error also marks hasReleased, so finish no longer returns the draft as an
                // edit result.
                hasReleased = true;
                releaseErrorTips(response.getCode(), response.getMsg());
            }
        });
    }

    private void refreshGoodsUnit() {
        if (goodsDetail.getGoodsNumType() == 0) {
            goodsUnitTv.setText("车");
        } else {
            goodsUnitTv.setText("吨");
        }
    }

    private void releaseErrorTips(final String code, String message) {
        // A blank server message falls back to a generic failure text.
        message = TextUtils.isEmpty(message) ? "发布失败" : message;
        // Back dismissal is turned off, so the confirm button is the only way to close this
        // dialog.
        PromptDialog.get()
                .prompt(message)
                .backToDismiss(false)
                .yesText("确定")
                .callback(new OnDialogConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // For code "30003" the dialog only closes and the template prompt is
                        // skipped, so the screen stays open; any other code goes on to
                        // saveTemplateTips.
                        if (!"30003".equals(code)) {
                            saveTemplateTips();
                        }
                    }
                })
                .show(this);
    }

    @Override
    public void finish() {
        // With no publish response yet, the current model goes back under the goods_release_edit
        // result in the "data" extra, so the caller can keep the user's edits.
        if (!hasReleased) {
            Intent intent = new Intent();
            intent.putExtra("data", goodsDetail);
            setResult(C.code.result.goods_release_edit, intent);
        }
        super.finish();
    }
}
