/*
 * Wires the invoice-commit screen's views into the activity's fields and routes their click and
 * check events to the activity's handlers, and unbind undoes all of it. The two-argument
 * constructor looks up each view by resource id inside the source view, casts it to the field's
 * type and stores it on the target. Views that get a listener are also kept in private fields,
 * because several of them (the radio buttons and the commit button) have no field on the target
 * and unbind still has to detach their listeners. Binding must happen before the activity touches
 * these fields, and unbind can run only once.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class InvoiceCommitActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
     */
    private InvoiceCommitActivity target;

    /**
     * Views this class installed listeners on, held only so unbind can remove those listeners
     * again.
     */
    private View addressRlView;
    private View addressProvinceRbView;
    private View addressAbbreviationRbView;
    private View invoiceShipmentRbView;
    private View invoiceDischargeRbView;
    private View invoiceSettleRbView;
    private View commitBtView;

    public InvoiceCommitActivity_ViewBinding(InvoiceCommitActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceCommitActivity_ViewBinding(final InvoiceCommitActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field description if the id is missing
        // from the layout or the view is not of the requested class, so a layout change fails
        // loudly here rather than later.
        target.contactsNameTv = Utils.findRequiredViewAsType(source, R.id.contacts_name_tv, "field 'contactsNameTv'", TextView.class);
        target.contactsPhoneTv = Utils.findRequiredViewAsType(source, R.id.contacts_phone_tv, "field 'contactsPhoneTv'", TextView.class);
        target.contactsAddressTv = Utils.findRequiredViewAsType(source, R.id.contacts_address_tv, "field 'contactsAddressTv'", TextView.class);
        // One lookup serves both the addressRl field and the chooseAddress click handler; castView
        // then narrows the same view to RelativeLayout.
        View view = Utils.findRequiredView(source, R.id.address_rl, "field 'addressRl' and method 'chooseAddress'");
        target.addressRl = Utils.castView(view, R.id.address_rl, "field 'addressRl'", RelativeLayout.class);
        addressRlView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap runs chooseAddress once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseAddress(p0);
            }
        });
        target.addressHintTv = Utils.findRequiredViewAsType(source, R.id.address_hint_tv, "field 'addressHintTv'", TextView.class);
        target.addressTypeRg = Utils.findRequiredViewAsType(source, R.id.address_type_rg, "field 'addressTypeRg'", RadioGroup.class);
        target.invoiceTypeTv = Utils.findRequiredViewAsType(source, R.id.invoice_type_tv, "field 'invoiceTypeTv'", TextView.class);
        target.invoiceLoadAddressEt = Utils.findRequiredViewAsType(source, R.id.invoice_loadAddress_et, "field 'invoiceLoadAddressEt'", EditText.class);
        target.invoiceUnLoadAddressEt = Utils.findRequiredViewAsType(source, R.id.invoice_unloadAddress_et, "field 'invoiceUnLoadAddressEt'", EditText.class);
        target.invoiceMileageEt = Utils.findRequiredViewAsType(source, R.id.invoice_mileage_et, "field 'invoiceMileageEt'", EditText.class);
        // goodsTypeEt is bound as a TextView, so the layout view only has to be a TextView; an
        // EditText also satisfies this.
        target.goodsTypeEt = Utils.findRequiredViewAsType(source, R.id.goods_type_et, "field 'goodsTypeEt'", TextView.class);
        target.invoiceWeightTv = Utils.findRequiredViewAsType(source, R.id.invoice_weight_tv, "field 'invoiceWeightTv'", TextView.class);
        target.freightMoneyTv = Utils.findRequiredViewAsType(source, R.id.freight_money_tv, "field 'freightMoneyTv'", TextView.class);
        target.company_name_et = Utils.findRequiredViewAsType(source, R.id.company_name_et, "field 'company_name_et'", EditText.class);
        target.company_tax_et = Utils.findRequiredViewAsType(source, R.id.company_tax_et, "field 'company_tax_et'", EditText.class);
        target.contact_phone_et = Utils.findRequiredViewAsType(source, R.id.contact_phone_et, "field 'contact_phone_et'", EditText.class);
        target.register_address_et = Utils.findRequiredViewAsType(source, R.id.register_address_et, "field 'register_address_et'", EditText.class);
        target.account_bank_et = Utils.findRequiredViewAsType(source, R.id.account_bank_et, "field 'account_bank_et'", EditText.class);
        target.account_no_et = Utils.findRequiredViewAsType(source, R.id.account_no_et, "field 'account_no_et'", EditText.class);
        // The province and abbreviation radio buttons both call chooseProvinceType, so the handler
        // has to tell them apart from the RadioButton it receives; when the checked button
        // changes, the one losing its check also reports with p1 false.
        view = Utils.findRequiredView(source, R.id.address_province_rb, "method 'chooseProvinceType'");
        addressProvinceRbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // castParam casts the CompoundButton to RadioButton and throws, naming the
                // listener and handler, if the view is another kind of CompoundButton.
                target.chooseProvinceType(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "chooseProvinceType", 0, RadioButton.class), p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.address_abbreviation_rb, "method 'chooseProvinceType'");
        addressAbbreviationRbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.chooseProvinceType(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "chooseProvinceType", 0, RadioButton.class), p1);
            }
        });
        // The shipment, discharge and settle buttons share chooseWeightType in the same way, so it
        // receives both the check and the uncheck call for each change.
        view = Utils.findRequiredView(source, R.id.invoice_shipment_rb, "method 'chooseWeightType'");
        invoiceShipmentRbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.chooseWeightType(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "chooseWeightType", 0, RadioButton.class), p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.invoice_discharge_rb, "method 'chooseWeightType'");
        invoiceDischargeRbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.chooseWeightType(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "chooseWeightType", 0, RadioButton.class), p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.invoice_settle_rb, "method 'chooseWeightType'");
        invoiceSettleRbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.chooseWeightType(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "chooseWeightType", 0, RadioButton.class), p1);
            }
        });
        // The commit button has no field on the target; it is looked up only to attach the commit
        // click handler.
        view = Utils.findRequiredView(source, R.id.commit_bt, "method 'commit'");
        commitBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvoiceCommitActivity target = this.target;
        // Guards against a double unbind, since the listener fields below are already null after
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view fields stops the activity holding views from a layout it no longer
        // shows.
        target.contactsNameTv = null;
        target.contactsPhoneTv = null;
        target.contactsAddressTv = null;
        target.addressRl = null;
        target.addressHintTv = null;
        target.addressTypeRg = null;
        target.invoiceTypeTv = null;
        target.invoiceLoadAddressEt = null;
        target.invoiceUnLoadAddressEt = null;
        target.invoiceMileageEt = null;
        target.goodsTypeEt = null;
        target.invoiceWeightTv = null;
        target.freightMoneyTv = null;
        target.company_name_et = null;
        target.company_tax_et = null;
        target.contact_phone_et = null;
        target.register_address_et = null;
        target.account_bank_et = null;
        target.account_no_et = null;

        // Each listener is removed before its reference is dropped, and the check-change listeners
        // are cleared through the same CompoundButton cast used to set them.
        addressRlView.setOnClickListener(null);
        addressRlView = null;
        ((CompoundButton) addressProvinceRbView).setOnCheckedChangeListener(null);
        addressProvinceRbView = null;
        ((CompoundButton) addressAbbreviationRbView).setOnCheckedChangeListener(null);
        addressAbbreviationRbView = null;
        ((CompoundButton) invoiceShipmentRbView).setOnCheckedChangeListener(null);
        invoiceShipmentRbView = null;
        ((CompoundButton) invoiceDischargeRbView).setOnCheckedChangeListener(null);
        invoiceDischargeRbView = null;
        ((CompoundButton) invoiceSettleRbView).setOnCheckedChangeListener(null);
        invoiceSettleRbView = null;
        commitBtView.setOnClickListener(null);
        commitBtView = null;
    }
}
