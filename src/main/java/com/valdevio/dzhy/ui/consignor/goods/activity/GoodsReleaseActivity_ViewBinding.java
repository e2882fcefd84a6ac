/*
 * Attaches the views of a goods-release screen to fields on the activity, sends the screen's
 * clicks, text edits and switch toggles to activity methods, and detaches all of it again in
 * unbind. The constructor looks up each required view in the source hierarchy, casts it and
 * assigns it to the target. A view that also gets a listener is held in its own view7f... field,
 * and each text watcher is kept beside it, so unbind can remove exactly the listeners that were
 * added. unbind may run only once; after it the activity's view fields are null and the views no
 * longer call back into it.
 */
package com.valdevio.dzhy.ui.consignor.goods.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.valdevio.dzhy.R;

public class GoodsReleaseActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets this to null, which is also how a second unbind call
     * is detected.
     */
    private GoodsReleaseActivity target;

    /**
     * Only views that receive a listener are held here, because unbind needs them to detach it;
     * views that are only assigned to fields are not kept.
     */
    private View view7f090087;
    private View view7f09020e;
    /**
     * The watcher object is stored because removeTextChangedListener needs the same instance that
     * was added.
     */
    private TextWatcher view7f09020eTextWatcher;
    private View view7f0904f7;
    private TextWatcher view7f0904f7TextWatcher;
    private View view7f090176;
    private TextWatcher view7f090176TextWatcher;
    private View view7f0901f9;
    private View view7f090130;
    private View view7f090210;
    private View view7f090212;

    /**
     * Binds against the window's decor view, so lookups search the whole window; the content view
     * must already be set, or the first required lookup throws.
     */
    public GoodsReleaseActivity_ViewBinding(GoodsReleaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws IllegalStateException when the id is missing from source or
     * the view has the wrong type; the quoted string names the field or method in that message.
     */
    public GoodsReleaseActivity_ViewBinding(final GoodsReleaseActivity target, View source) {
        this.target = target;

        target.singlePriceWithTaxMarkTv = Utils.findRequiredViewAsType(source, R.id.single_price_with_tax_mark_tv, "field 'singlePriceWithTaxMarkTv'", TextView.class);
        target.singlePriceWithTaxTv = Utils.findRequiredViewAsType(source, R.id.single_price_with_tax_tv, "field 'singlePriceWithTaxTv'", TextView.class);
        target.singlePriceNoTaxMarkTv = Utils.findRequiredViewAsType(source, R.id.single_price_no_tax_mark_tv, "field 'singlePriceNoTaxMarkTv'", TextView.class);
        target.singlePriceNoTaxTv = Utils.findRequiredViewAsType(source, R.id.single_price_no_tax_tv, "field 'singlePriceNoTaxTv'", TextView.class);
        target.singlePriceNoTaxLl = Utils.findRequiredViewAsType(source, R.id.single_price_no_tax_ll, "field 'singlePriceNoTaxLl'", LinearLayout.class);
        target.advanceChargeMarkTv = Utils.findRequiredViewAsType(source, R.id.advance_charge_mark_tv, "field 'advanceChargeMarkTv'", TextView.class);
        target.advanceChargeTv = Utils.findRequiredViewAsType(source, R.id.advance_charge_tv, "field 'advanceChargeTv'", TextView.class);
        // This view is both a field and a click target, so it is found untyped first, kept for
        // unbind, and only then cast for the field.
        view7f090087 = Utils.findRequiredView(source, R.id.advance_charge_ll, "field 'advanceChargeLl' and method 'chooseAdvanceChargeProportion'");
        target.advanceChargeLl = Utils.castView(view7f090087, R.id.advance_charge_ll, "field 'advanceChargeLl'", LinearLayout.class);
        // DebouncingOnClickListener ignores clicks that arrive before an earlier click has been
        // handled, so a quick double tap opens the proportion chooser once.
        view7f090087.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseAdvanceChargeProportion();
            }
        });
        view7f09020e = Utils.findRequiredView(source, R.id.goods_num_et, "field 'goodsNumEt' and method 'afterGoodsNumTextChanged'");
        target.goodsNumEt = Utils.castView(view7f09020e, R.id.goods_num_et, "field 'goodsNumEt'", EditText.class);
        // Only afterTextChanged forwards anything; the activity gets the full Editable after each
        // edit, and the other two callbacks are empty because the interface requires them.
        view7f09020eTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterGoodsNumTextChanged(editable);
            }
        };
        ((TextView) view7f09020e).addTextChangedListener(view7f09020eTextWatcher);
        target.goodsUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'goodsUnitTv'", TextView.class);
        // Same pattern as the goods number field: the watcher is kept so unbind can remove it, and
        // only the finished text reaches the activity.
        view7f0904f7 = Utils.findRequiredView(source, R.id.time_limit_et, "field 'timeLimitEt' and method 'afterTimeLimitTextChanged'");
        target.timeLimitEt = Utils.castView(view7f0904f7, R.id.time_limit_et, "field 'timeLimitEt'", EditText.class);
        view7f0904f7TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTimeLimitTextChanged(editable);
            }
        };
        ((TextView) view7f0904f7).addTextChangedListener(view7f0904f7TextWatcher);
        // Deduction edits are forwarded the same way, after each change is complete.
        view7f090176 = Utils.findRequiredView(source, R.id.deduction_et, "field 'deductionEt' and method 'afterDeductionTextChanged'");
        target.deductionEt = Utils.castView(view7f090176, R.id.deduction_et, "field 'deductionEt'", EditText.class);
        view7f090176TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterDeductionTextChanged(editable);
            }
        };
        ((TextView) view7f090176).addTextChangedListener(view7f090176TextWatcher);
        target.servicePriceTv = Utils.findRequiredViewAsType(source, R.id.service_price_tv, "field 'servicePriceTv'", TextView.class);
        target.servicePriceLl = Utils.findRequiredViewAsType(source, R.id.service_price_ll, "field 'servicePriceLl'", LinearLayout.class);
        target.dispatchPriceTv = Utils.findRequiredViewAsType(source, R.id.dispatch_price_tv, "field 'dispatchPriceTv'", TextView.class);
        target.dispatchPriceLl = Utils.findRequiredViewAsType(source, R.id.dispatch_price_ll, "field 'dispatchPriceLl'", LinearLayout.class);
        // The switch is cast to CompoundButton to attach a checked-change listener; each change it
        // reports is passed on with the button and its new state, without debouncing.
        view7f0901f9 = Utils.findRequiredView(source, R.id.goods_deposit_sb, "field 'goodsDepositSb' and method 'onCheckIsDrawBill'");
        target.goodsDepositSb = Utils.castView(view7f0901f9, R.id.goods_deposit_sb, "field 'goodsDepositSb'", SwitchButton.class);
        ((CompoundButton) view7f0901f9).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckIsDrawBill(p0, p1);
            }
        });
        target.goodsDepositPriceLl = Utils.findRequiredViewAsType(source, R.id.goods_deposit_price_ll, "field 'goodsDepositPriceLl'", LinearLayout.class);
        target.goodsDepositSp = Utils.findRequiredViewAsType(source, R.id.goods_deposit_sp, "field 'goodsDepositSp'", Spinner.class);
        // The confirm button passes the clicked view to confirm; debouncing keeps a double tap
        // from confirming twice.
        view7f090130 = Utils.findRequiredView(source, R.id.confirm_bt, "field 'confirmBt' and method 'confirm'");
        target.confirmBt = Utils.castView(view7f090130, R.id.confirm_bt, "field 'confirmBt'", Button.class);
        view7f090130.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.confirm(p0);
            }
        });
        // These two views are bound only for their clicks; the activity has no field for them, so
        // these fields hold the only references unbind can use.
        view7f090210 = Utils.findRequiredView(source, R.id.goods_num_type_car, "method 'choosePropertyCar'");
        view7f090210.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.choosePropertyCar(p0);
            }
        });
        view7f090212 = Utils.findRequiredView(source, R.id.goods_num_type_ton, "method 'choosePropertyTon'");
        view7f090212.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.choosePropertyTon(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsReleaseActivity target = this.target;
        // A second unbind fails here instead of dereferencing view fields that were already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity must not use these fields; any access throws
        // NullPointerException.
        target.singlePriceWithTaxMarkTv = null;
        target.singlePriceWithTaxTv = null;
        target.singlePriceNoTaxMarkTv = null;
        target.singlePriceNoTaxTv = null;
        target.singlePriceNoTaxLl = null;
        target.advanceChargeMarkTv = null;
        target.advanceChargeTv = null;
        target.advanceChargeLl = null;
        target.goodsNumEt = null;
        target.goodsUnitTv = null;
        target.timeLimitEt = null;
        target.deductionEt = null;
        target.servicePriceTv = null;
        target.servicePriceLl = null;
        target.dispatchPriceTv = null;
        target.dispatchPriceLl = null;
        target.goodsDepositSb = null;
        target.goodsDepositPriceLl = null;
        target.goodsDepositSp = null;
        target.confirmBt = null;

        // Listeners are removed before references are dropped, so the views stop calling the
        // activity even if they outlive this binding.
        view7f090087.setOnClickListener(null);
        view7f090087 = null;
        ((TextView) view7f09020e).removeTextChangedListener(view7f09020eTextWatcher);
        view7f09020eTextWatcher = null;
        view7f09020e = null;
        ((TextView) view7f0904f7).removeTextChangedListener(view7f0904f7TextWatcher);
        view7f0904f7TextWatcher = null;
        view7f0904f7 = null;
        ((TextView) view7f090176).removeTextChangedListener(view7f090176TextWatcher);
        view7f090176TextWatcher = null;
        view7f090176 = null;
        ((CompoundButton) view7f0901f9).setOnCheckedChangeListener(null);
        view7f0901f9 = null;
        view7f090130.setOnClickListener(null);
        view7f090130 = null;
        view7f090210.setOnClickListener(null);
        view7f090210 = null;
        view7f090212.setOnClickListener(null);
        view7f090212 = null;
    }
}
