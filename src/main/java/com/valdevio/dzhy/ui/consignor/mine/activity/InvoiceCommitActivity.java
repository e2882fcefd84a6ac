/*
 * Shows an invoice form filled from a FindInvoiceInfo passed in the intent, lets the user pick a
 * mailing contact, address wording and weight figure, then validates and submits the same object.
 * initView binds the views, and initData reads the extra and renders the page. The radio handlers
 * write addressType or weightType into data and re-render, and the address picker's result
 * replaces invoiceAddress. commit copies the validated inputs back into data and sends a
 * PersonalAddInvoiceRequest. On success it posts an "invoice update" MessageEvent and closes the
 * screen. data is shared by every method and is read without null checks.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.common.mapper.MessageEvent;
import com.valdevio.dzhy.networks.consignor.mapper.Address;
import com.valdevio.dzhy.networks.consignor.mapper.FindInvoiceInfo;
import com.valdevio.dzhy.networks.consignor.request.AccountFindInvoiceByUserIdRequest;
import com.valdevio.dzhy.networks.consignor.request.PersonalAddInvoiceRequest;
import com.valdevio.dzhy.networks.consignor.response.AccountFindInvoiceByUserIdResponse;
import com.valdevio.dzhy.networks.consignor.response.PersonalAddInvoiceResponse;

import org.greenrobot.eventbus.EventBus;

public class InvoiceCommitActivity extends BaseActivity {

    @BindView(R.id.invoice_type_tv)
    TextView invoiceTypeTv;
    @BindView(R.id.freight_money_tv)
    TextView freightMoneyTv;
    @BindView(R.id.invoice_loadAddress_et)
    EditText invoiceLoadAddressEt;
    @BindView(R.id.invoice_unloadAddress_et)
    EditText invoiceUnLoadAddressEt;
    @BindView(R.id.invoice_mileage_et)
    EditText invoiceMileageEt;
    @BindView(R.id.company_name_et)
    EditText company_name_et;
    @BindView(R.id.company_tax_et)
    EditText company_tax_et;
    @BindView(R.id.contact_phone_et)
    EditText contact_phone_et;
    @BindView(R.id.register_address_et)
    EditText register_address_et;
    @BindView(R.id.account_bank_et)
    EditText account_bank_et;
    @BindView(R.id.account_no_et)
    EditText account_no_et;
    @BindView(R.id.goods_type_et)
    TextView goodsTypeEt;
    @BindView(R.id.address_rl)
    RelativeLayout addressRl;
    @BindView(R.id.address_hint_tv)
    TextView addressHintTv;
    @BindView(R.id.contacts_name_tv)
    TextView contactsNameTv;
    @BindView(R.id.contacts_phone_tv)
    TextView contactsPhoneTv;
    @BindView(R.id.contacts_address_tv)
    TextView contactsAddressTv;
    @BindView(R.id.invoice_weight_tv)
    TextView invoiceWeightTv;
    @BindView(R.id.address_type_rg)
    RadioGroup addressTypeRg;

    /**
     * Mailing contact for the invoice. Null means none is chosen yet: the hint stays visible, and
     * data keeps the address fields it arrived with.
     */
    private Address invoiceAddress;

    /**
     * The record being edited. It is both the source of the form's values and the body of the
     * submit request, so the radio handlers write into it directly.
     */
    private FindInvoiceInfo data;

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks up every @BindView
        // id in it.
        setContentView(R.layout.activity_invoice_commit);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The caller must put a FindInvoiceInfo under the key "data". initPageData and every
        // handler dereference it.
        data = (FindInvoiceInfo) getIntent().getSerializableExtra("data");
        initPageData();
    }

    private void initPageData() {
        // An Address is built only when address id, area address, user name and phone are all
        // non-empty; the abbreviation may be empty. Integer.parseInt throws NumberFormatException
        // if the id is not numeric.
        if (!TextUtils.isEmpty(data.getAddressId()) && !TextUtils.isEmpty(data.getAreaAddress()) && !TextUtils.isEmpty(data.getUserName()) && !TextUtils.isEmpty(data.getPhone())) {
            invoiceAddress=new Address();
            invoiceAddress.setId(Integer.parseInt(data.getAddressId()));
            invoiceAddress.setAreaAddress(data.getAreaAddress());
            invoiceAddress.setAbbreviationAddress(data.getAbbreviationAddress());
            invoiceAddress.setContacts(data.getUserName());
            invoiceAddress.setPhone(data.getPhone());
        }
        // Runs before the fields are filled. When invoiceAddress is still null it just shows the
        // hint.
        refreshContactAddress();
        invoiceTypeTv.setText("专票");
        goodsTypeEt.setText(data.getGoodsTypeDetailName());
        freightMoneyTv.setText(StringFormatUtil.doubleRounding(data.getTotal()));
        company_name_et.setText(data.getCompanyName());
        company_tax_et.setText(data.getCompanyDuty());
        contact_phone_et.setText(data.getContactInformation());
        register_address_et.setText(data.getCompanyRegisterAddr());
        account_bank_et.setText(data.getOpeningBank());
        account_no_et.setText(data.getBankNum());
        // Both helpers read data's stored addressType and weightType, so the page opens with the
        // values that came in the intent.
        refreshAddress();
        refreshWeight();
    }

    private void requestUserInvoice() {
        NetWork.request(this, new AccountFindInvoiceByUserIdRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                AccountFindInvoiceByUserIdResponse response = (AccountFindInvoiceByUserIdResponse) baseResponse;
                data = response.getData();
                if (data != null) {
                    contact_phone_et.setText(data.getContactInformation());
                    company_name_et.setText(data.getCompanyName());
                    register_address_et.setText(data.getCompanyRegisterAddr());
                    company_tax_et.setText(data.getCompanyDuty());
                    account_bank_et.setText(data.getOpeningBank());
                    account_no_et.setText(data.getBankNum());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a result that matches both the choose_invoice_address request and result
        // codes and carries an intent. A cancelled or unrelated result, or a missing "item",
        // leaves the current contact unchanged.
        if (requestCode == C.code.request.choose_invoice_address && resultCode == C.code.result.choose_invoice_address && data != null) {
            Address address = (Address) data.getParcelableExtra("item");
            if (address != null) {
                invoiceAddress = address;
                refreshContactAddress();
            }
        }
    }

    private void refreshContactAddress() {
        if (invoiceAddress != null) {
            addressHintTv.setVisibility(View.GONE);
            contactsNameTv.setText(invoiceAddress.getContacts());
            contactsPhoneTv.setText(invoiceAddress.getPhone());
            // Joins area and abbreviated address with no separator. For example, area "A" and
            // abbreviation "B" display as "AB".
            contactsAddressTv.setText(invoiceAddress.getAreaAddress() + invoiceAddress.getAbbreviationAddress());
        } else {
            addressHintTv.setVisibility(View.VISIBLE);
        }
    }

    private void refreshAddress() {
        // addressType 1 shows the abbreviated load and unload addresses. Any other value,
        // including the 0 set by the province button, shows the full addresses.
        if (data.getAddressType() == 1) {
                invoiceLoadAddressEt.setText(data.getLoadAbbreviationAddress());
                invoiceUnLoadAddressEt.setText(data.getUnloadAbbreviationAddress());
        } else {
                invoiceLoadAddressEt.setText(data.getLoadAddress());
                invoiceUnLoadAddressEt.setText(data.getUnloadAddress());
        }
    }

    private void refreshWeight() {
        // weightType 0 shows the load figure and 1 the unload figure. Any other value, such as the
        // 2 set by the settle button, falls to the settlement figure.
        if (data.getWeightType() == 0) {
            invoiceWeightTv.setText(data.getLoadNum());
        } else if (data.getWeightType() == 1) {
            invoiceWeightTv.setText(data.getUnloadNum());
        } else {
            invoiceWeightTv.setText(data.getSettleNum());
        }
    }

    /**
     * OnCheckedChanged fires for the button being unchecked as well as the one being checked. The
     * ischanged guard makes only the newly checked button write addressType, so one switch causes
     * one refresh.
     */
    @OnCheckedChanged({R.id.address_abbreviation_rb, R.id.address_province_rb})
    public void chooseProvinceType(RadioButton rb, boolean ischanged) {
        switch (rb.getId()) {
            case R.id.address_province_rb:
                if (ischanged) {
                    data.setAddressType(0);
                    refreshAddress();
                }
                break;
            case R.id.address_abbreviation_rb:
                if (ischanged) {
                    data.setAddressType(1);
                    refreshAddress();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same pattern for the three weight buttons: only the button becoming checked sets weightType
     * (0, 1 or 2) and re-renders.
     */
    @OnCheckedChanged({R.id.invoice_shipment_rb, R.id.invoice_discharge_rb, R.id.invoice_settle_rb})
    public void chooseWeightType(RadioButton rb, boolean ischanged) {
        switch (rb.getId()) {
            case R.id.invoice_shipment_rb:
                if (ischanged) {
                    data.setWeightType(0);
                    refreshWeight();
                }
                break;
            case R.id.invoice_discharge_rb:
                if (ischanged) {
                    data.setWeightType(1);
                    refreshWeight();
                }
                break;
            case R.id.invoice_settle_rb:
                if (ischanged) {
                    data.setWeightType(2);
                    refreshWeight();
                }
                break;
            default:
                break;
        }
    }


    @OnClick(R.id.address_rl)
    public void chooseAddress(View v) {
        // Opens the address list for a result under choose_invoice_address. The chosen item comes
        // back through onActivityResult.
        JumpIntent.jump(this, AddressActivity.class, C.code.request.choose_invoice_address);
    }

    @OnClick(R.id.commit_bt)
    public void commit(View v) {
        // Fields are checked in screen order. The first failure shows a toast and returns, so
        // nothing is written to data and no request is sent until every check passes.
        String invoiceLoadAddress = invoiceLoadAddressEt.getText().toString();
        if (TextUtils.isEmpty(invoiceLoadAddress)) {
            ToastUtils.show("请输入装货地址！");
            return;
        }
        String invoiceUnloadAddress = invoiceUnLoadAddressEt.getText().toString();
        if (TextUtils.isEmpty(invoiceUnloadAddress)) {
            ToastUtils.show("请输入卸货地址！");
            return;
        }
        invoiceMileageEt.getText().toString();
        String companyName = company_name_et.getText().toString();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.show("单位名称不能为空！");
            return;
        }
        String companyTax = company_tax_et.getText().toString();
        if (TextUtils.isEmpty(companyTax)) {
            ToastUtils.show("请输入正确的单位税号！");
            return;
        }
        String contactPhone = contact_phone_et.getText().toString();
        // The number is accepted when either StringFormatUtil.phoneCheck or telephoneCheck returns
        // true.
        if (TextUtils.isEmpty(companyName) || !(StringFormatUtil.phoneCheck(contactPhone) || StringFormatUtil.telephoneCheck(contactPhone))) {
            ToastUtils.show("请输入正确的联系电话！");
            return;
        }
        String registerAddress = register_address_et.getText().toString();
        if (TextUtils.isEmpty(registerAddress)) {
            ToastUtils.show("请输入单位注册地址！");
            return;
        }
        String openBank = account_bank_et.getText().toString();
        if (TextUtils.isEmpty(openBank)) {
            ToastUtils.show("请输入开户行名称！");
            return;
        }
        String bankNo = account_no_et.getText().toString();
        if (TextUtils.isEmpty(bankNo)) {
            ToastUtils.show("请输入开户行账号！");
            return;
        }
        String goodsName = goodsTypeEt.getText().toString();
        if (TextUtils.isEmpty(goodsName)) {
            ToastUtils.show("请输入货物名称！");
            return;
        }
        // Copies the validated text back into data, so the request carries the user's edits rather
        // than the values the page opened with.
        data.setServiceLoadAddress(invoiceLoadAddress);
        data.setServiceUnLoadAddress(invoiceUnloadAddress);
        data.setCompanyName(companyName);
        data.setCompanyDuty(companyTax);
        data.setContactInformation(contactPhone);
        data.setCompanyRegisterAddr(registerAddress);
        data.setBankNum(bankNo);
        data.setOpeningBank(openBank);
        data.setGoodsTypeDetailName(goodsName);
        // When no contact was chosen, data keeps the address fields it arrived with.
        if (invoiceAddress != null) {
            data.setUserAddressId(invoiceAddress.getId());
            data.setAreaAddress(invoiceAddress.getAreaAddress());
            data.setAbbreviationAddress(invoiceAddress.getAbbreviationAddress());
            data.setUserName(invoiceAddress.getContacts());
            data.setPhone(invoiceAddress.getPhone());
        }
        // The callback runs only on a successful response. The screen stays open otherwise.
        NetWork.request(this, new PersonalAddInvoiceRequest(data), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                PersonalAddInvoiceResponse addInvoiceResponse = (PersonalAddInvoiceResponse) baseResponse;
                ToastUtils.show("提交成功");
                // Any EventBus subscriber matching this message can reload its invoice data. The
                // event is posted before finish so it is sent while this screen still exists.
                EventBus.getDefault().post(new MessageEvent("invoice update"));
                finish();
            }
        });
    }
}
