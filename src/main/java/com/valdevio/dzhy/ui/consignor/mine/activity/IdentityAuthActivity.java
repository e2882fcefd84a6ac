/*
 * Shows and edits the shipper's real-name certification: company, contact, addresses, tax address,
 * bank and legal-person data plus four document images. initData loads the saved record into one
 * shared ShipperCertification model. The area and bank pickers, photo uploads, inputCheck and the
 * final update request all read or write that model, while the pageEnable flag set by
 * refreshPageEnable decides whether taps edit or only view. The title's right button first
 * switches to edit mode, then validates, asks for confirmation and submits. The ID card front goes
 * camera, OCR check, user confirmation, compression and upload; the other images are compressed
 * and uploaded, and the returned URL is stored in the model.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.commons.UploadCompressFilesRequest;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.magnifier.PhotoMagnifier;
import com.lorrovik.alib.ui.magnifier.interfaces.PhotoLoader;
import com.lorrovik.alib.ui.photopicker.dialog.PhotoPicker;
import com.lorrovik.alib.ui.photopicker.interfaces.PhotoPickerCallback;
import com.lorrovik.alib.ui.photopicker.model.Photo;
import com.lorrovik.alib.ui.simple.prompt.OnDialogCancelListener;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptDialog;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.mapper.Area;
import com.valdevio.dzhy.networks.common.mapper.MessageEvent;
import com.valdevio.dzhy.networks.common.mapper.UserRole;
import com.valdevio.dzhy.networks.common.request.CommonUploadRequest;
import com.valdevio.dzhy.networks.common.response.CommonUploadResponse;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperCertification;
import com.valdevio.dzhy.networks.consignor.request.ShipperUserShipperDetailRequest;
import com.valdevio.dzhy.networks.consignor.request.ShipperUserShipperUpdateRequest;
import com.valdevio.dzhy.networks.consignor.response.ShipperUserShipperDetailResponse;
import com.valdevio.dzhy.ui.common.activity.IdentityActivity;
import com.valdevio.dzhy.ui.common.dialog.ChooseAreaDialog;
import com.valdevio.dzhy.ui.common.dialog.ChooseTypeDialog;
import com.valdevio.dzhy.utils.AreaUtil;
import com.valdevio.dzhy.utils.GlideM;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证
 */

public class IdentityAuthActivity extends BaseActivity {

    @BindView(R.id.title_right_tv)
    TextView titileRightTv;
    @BindView(R.id.m_title)
    TitleView mTitle;
    @BindView(R.id.account_role_ll)
    LinearLayout rolell;
    @BindView(R.id.account_role_tv)
    TextView roleTv;
    @BindView(R.id.account_role_ll_arrow_iv)
    ImageView accountRoleArrowIv;
    @BindView(R.id.company_name_et)
    EditText companyNameEt;
    @BindView(R.id.contacts_name_et)
    EditText contactsNameEt;
    @BindView(R.id.contacts_phone_et)
    EditText contactsPhoneEt;
    @BindView(R.id.company_address_area_tv)
    TextView companyAddressAreaTv;
    @BindView(R.id.company_address_area_arrow_iv)
    ImageView companyAddressAreaArrowIv;
    @BindView(R.id.company_address_detail_et)
    EditText companyAddressDetailEt;
    @BindView(R.id.tax_address_area_tv)
    TextView taxAddressAreaTv;
    @BindView(R.id.tax_address_area_arrow_iv)
    ImageView taxAddressAreaArrowIv;
    @BindView(R.id.tax_address_detail_et)
    EditText taxAddressDetailEt;
    @BindView(R.id.company_bank_tv)
    TextView companyBankTv;
    @BindView(R.id.company_bank_arrow_iv)
    ImageView companyBankArrowIv;
    @BindView(R.id.company_branch_bank_et)
    EditText companyBranchBankEt;
    @BindView(R.id.company_bank_number_et)
    EditText companyBankNumberEt;
    @BindView(R.id.business_license_number_et)
    EditText businessLicenseNumberEt;
    @BindView(R.id.legal_person_name_et)
    EditText legalPersonNameEt;
    @BindView(R.id.legal_person_ID_number_et)
    EditText legalPersonIDNumberEt;
    @BindView(R.id.business_license_iv)
    RoundedImageView businessLicenseIv;
    @BindView(R.id.legal_person_ID_front_iv)
    RoundedImageView legalPersonIDFrontIv;
    @BindView(R.id.legal_person_ID_back_iv)
    RoundedImageView legalPersonIDBackIv;
    @BindView(R.id.other_info_iv)
    RoundedImageView otherInfoIv;

    /**
     * True while the form is editable. The click handlers check it rather than relying only on
     * disabled views, and the image views are never disabled, so their taps use this flag to
     * choose between replacing and magnifying a photo.
     */
    private boolean pageEnable;
    /**
     * The single model behind the form. It starts empty in initData and is replaced by the loaded
     * record. It then collects area IDs, uploaded image URLs and, in inputCheck, the typed text
     * before being sent in the update request.
     */
    ShipperCertification shipperCertification;


    /**
     * Used for both ID card sides; the result's contentType extra tells them apart in
     * onActivityResult, and results carrying any other request code are handed to PhotoPicker.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    /**
     * Suffix of each capture file name; getSaveFile puts a timestamp in front of it.
     */
    private static final String FRONT_IMG_FILE = "id_card_front.jpg";
    private static final String BACK_IMG_FILE = "id_card_back.jpg";

    /**
     * Filled lazily on the first scan of each side and reused after that, so rescans in the same
     * activity write into the same file and onActivityResult reads from the path the camera was
     * given.
     */
    String frontIDCardImgPath;
    String backIDCardImgPath;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_identity_auth);
        ButterKnife.bind(this);
        // AllCaps turns typed lowercase letters into uppercase, which the licence number pattern
        // in inputCheck requires. setFilters replaces the whole filter array, so any filters
        // declared in the layout for these three fields no longer apply.
        InputFilter[] filters = {new InputFilter.AllCaps()};
        businessLicenseNumberEt.setFilters(filters);
        legalPersonIDNumberEt.setFilters(filters);
        companyBankNumberEt.setFilters(filters);
    }

    @Override
    protected void initData() {
        // A fresh model is created before the request so the pickers, uploads and inputCheck have
        // an object to write to even when the server returns no record.
        shipperCertification = new ShipperCertification();
        //获取货主实名信息
        requestShipperCertification();
        //刷新页面
        refreshPageEnable(false);
        // Starts the OCR token request; its listener then initializes the on-device quality model
        // that the scan intents expect in manual mode. The refreshPageEnable(false) call above
        // sets read-only mode, and the load callback switches to edit mode when the server returns
        // no record.
        initAccessToken();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the label shows the current role after returning from the role
        // switch screen. A role other than these two leaves the text unchanged.
        if (User.INSTANCE.getUserInfo().getUserRole() == UserRole.CONSIGNOR) {
            roleTv.setText("发货方");
        } else if (User.INSTANCE.getUserInfo().getUserRole() == UserRole.CARRIER) {
            roleTv.setText("承运方");
        }
    }


    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.account_role_ll)
    public void accountRoleLayoutClick(View view) {
        // switchRole 1 is passed to IdentityActivity. A row disabled by refreshPageEnable produces
        // no click on touch, so the switch is only reachable in edit mode with an audit status
        // other than 1 or 2.
        Bundle data = new Bundle();
        data.putInt("switchRole", 1);
        JumpIntent.jump(this, IdentityActivity.class, data);
    }

    private void requestShipperCertification() {
        NetWork.request(this, new ShipperUserShipperDetailRequest()
                , new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse _response) {
                        // The cast relies on the detail request producing this response type.
                        ShipperUserShipperDetailResponse response = (ShipperUserShipperDetailResponse) _response;
                        // No record means nothing has been submitted yet, so the form opens
                        // directly in edit mode with empty fields; otherwise the record is copied
                        // into the views and stays read-only.
                        if (response.getData() != null) {
                            shipperCertification = response.getData();
                            refreshData();
                        } else {
                            refreshPageEnable(true);
                        }
                    }
                }, new OnErrorCallback() {
                    @Override
                    public void onError(BaseResponse response) {
                        // Without the record the page cannot show or overwrite the data, so a load
                        // failure closes the screen.
                        ToastUtils.show("获取实名信息失败，请稍后再试");
                        finish();
                    }
                });
    }

    /**
     * Validates the fields in a fixed order, stops at the first problem and shows that field's
     * hint or a specific message as a toast. Each valid text value is written into
     * shipperCertification as it is checked, so a failed check leaves the earlier fields already
     * updated in the model. Returns true only when every check passes.
     */
    private boolean inputCheck() {
        String company_name = companyNameEt.getText().toString();
        if (TextUtils.isEmpty(company_name)) {
            ToastUtils.show(companyNameEt.getHint().toString());
            return false;
        } else {
            shipperCertification.setCompanyName(company_name);
        }
        String contacts_name = contactsNameEt.getText().toString();
        if (TextUtils.isEmpty(contacts_name)) {
            ToastUtils.show(contactsNameEt.getHint().toString());
            return false;

        } else {
            shipperCertification.setContactsName(contacts_name);
        }
        String contacts_phone = contactsPhoneEt.getText().toString();
        if (TextUtils.isEmpty(contacts_phone)) {
            ToastUtils.show(contactsPhoneEt.getHint().toString());
            return false;

        } else {
            shipperCertification.setContactsPhone(contacts_phone);
        }
        String business_license_number = businessLicenseNumberEt.getText().toString();
        if (TextUtils.isEmpty(business_license_number)) {
            ToastUtils.show(businessLicenseNumberEt.getHint().toString());
            return false;
        } else {
            // Accepts either 18 characters or exactly 15 digits. The 18 are two digits or
            // uppercase letters other than I, O, Z, S and V, then six digits, then ten more of the
            // first kind. Fifteen '1' characters pass, while an 18-character value containing a
            // lowercase letter or an O fails.
            if (!business_license_number.matches("(^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$)|(^\\d{15}$)")) {
                ToastUtils.show("统一社会信用代码格式错误");
                return false;
            }
            shipperCertification.setBusinessLicenseCard(business_license_number);
        }
        String legal_person_name = legalPersonNameEt.getText().toString();
        if (TextUtils.isEmpty(legal_person_name)) {
            ToastUtils.show(legalPersonNameEt.getHint().toString());
            return false;

        } else {
            shipperCertification.setCorporationName(legal_person_name);
        }
        String legal_person_ID_number = legalPersonIDNumberEt.getText().toString();
        if (TextUtils.isEmpty(legal_person_ID_number)) {
            ToastUtils.show(legalPersonIDNumberEt.getHint().toString());
            return false;

        } else {
            // Only the length is checked here: any non-empty value of at most 18 characters is
            // accepted.
            if (legal_person_ID_number.length() > 18) {
                ToastUtils.show("请输入正确的身份证号");
                return false;
            }
            shipperCertification.setCorporationIdCard(legal_person_ID_number);
        }
        // Both the shown text and the stored area ID must be present. The ID is set only by the
        // area dialog or arrives with the loaded record, so text alone does not pass.
        if (TextUtils.isEmpty(companyAddressAreaTv.getText().toString()) || TextUtils.isEmpty(shipperCertification.getCompanyAreaId())) {
            ToastUtils.show(companyAddressAreaTv.getHint().toString());
            return false;
        }
        String company_address_detail = companyAddressDetailEt.getText().toString();
        if (TextUtils.isEmpty(company_address_detail)) {
            ToastUtils.show(companyAddressDetailEt.getHint().toString());
            return false;

        } else {
            shipperCertification.setCompanyAddress(company_address_detail);
        }
        // The bank name comes from the picker's TextView. chooseCompanyBank sets only that text,
        // and this copy is what puts the name into the model.
        String company_bank = companyBankTv.getText().toString();
        if (TextUtils.isEmpty(company_bank)) {
            ToastUtils.show(companyBankTv.getHint().toString());
            return false;

        } else {
            shipperCertification.setBankName(company_bank);
        }
        String company_branch_bank = companyBranchBankEt.getText().toString();
        if (TextUtils.isEmpty(company_branch_bank)) {
            ToastUtils.show(companyBranchBankEt.getHint().toString());
            return false;

        } else {
            shipperCertification.setCardBankAddress(company_branch_bank);
        }
        String company_bank_number = companyBankNumberEt.getText().toString();
        if (TextUtils.isEmpty(company_bank_number)) {
            ToastUtils.show(companyBankNumberEt.getHint().toString());
            return false;

        } else {
            shipperCertification.setBankNo(company_bank_number);
        }
        // The business licence photo is the only image this method requires; the ID card sides and
        // the other-info image are not checked before submitting.
        if (TextUtils.isEmpty(shipperCertification.getBusinessLicence())) {
            ToastUtils.show("请上传营业执照照片");
            return false;
        }
        // Same text-plus-ID rule as the company area, using the tax area ID.
        if (TextUtils.isEmpty(taxAddressAreaTv.getText().toString()) || TextUtils.isEmpty(shipperCertification.getSuperiorTaxAreaId())) {
            ToastUtils.show(taxAddressAreaTv.getHint().toString());
            return false;
        }
        String tax_address_detail = taxAddressDetailEt.getText().toString();
        if (TextUtils.isEmpty(tax_address_detail)) {
            ToastUtils.show(taxAddressDetailEt.getHint().toString());
            return false;

        } else {
            shipperCertification.setSuperiorTaxAddress(tax_address_detail);
        }
        return true;
    }

    private void requestShipperCertificationUpdate() {
        // Sends the model as filled by inputCheck, the area pickers and the photo uploads.
        NetWork.request(this, new ShipperUserShipperUpdateRequest(shipperCertification)
                , new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtils.show("保存成功");

                        //刷新页面
                        refreshPageEnable(false);
                        // After saving, the page returns to read-only, the cached user status is
                        // set to 2 locally and the user is refreshed. When the refresh succeeds, a
                        // 'mine update' event is posted on the default EventBus for its
                        // subscribers.
                        User.INSTANCE.getUserInfo().setStatus(2);
                        User.INSTANCE.refresh(new OnSuccessCallback() {
                            @Override
                            public void onSuccess(final BaseResponse response) {
                                EventBus.getDefault().post(new MessageEvent("mine update"));
                            }
                        }, null, true);

                    }
                });
    }

    /**
     * Switches every editable field and picker arrow between edit and view mode and sets the title
     * button text to save or modify. The four image views are not touched; their click handler
     * checks pageEnable instead.
     */
    private void refreshPageEnable(boolean enable) {
        pageEnable = enable;

        mTitle.setRightTv(enable ? "保存" : "修改");
        rolell.setEnabled(pageEnable);
        // Audit status 1 or 2 keeps the role row disabled even in edit mode, overriding the line
        // above.
        int auditStatus = User.INSTANCE.getAuditStatus();
        if (auditStatus == 1 || auditStatus == 2) {
            rolell.setEnabled(false);
        }
        companyNameEt.setEnabled(pageEnable);
        contactsNameEt.setEnabled(pageEnable);
        contactsPhoneEt.setEnabled(pageEnable);
        businessLicenseNumberEt.setEnabled(pageEnable);
        legalPersonNameEt.setEnabled(pageEnable);
        legalPersonIDNumberEt.setEnabled(pageEnable);
        companyAddressAreaTv.setEnabled(pageEnable);
        companyAddressAreaArrowIv.setVisibility(pageEnable ? View.VISIBLE : View.GONE);
        accountRoleArrowIv.setVisibility(pageEnable ? View.VISIBLE : View.GONE);
        taxAddressAreaArrowIv.setVisibility(pageEnable ? View.VISIBLE : View.GONE);
        companyAddressDetailEt.setEnabled(pageEnable);
        companyBankTv.setEnabled(pageEnable);
        companyBankArrowIv.setVisibility(pageEnable ? View.VISIBLE : View.GONE);
        companyBranchBankEt.setEnabled(pageEnable);
        companyBankNumberEt.setEnabled(pageEnable);
        taxAddressAreaTv.setEnabled(pageEnable);
        taxAddressDetailEt.setEnabled(pageEnable);
    }

    /**
     * Copies the loaded record into the form. Area names are rebuilt from the stored area IDs
     * through AreaUtil.findAreas, and its callback also writes the name string back into the
     * model.
     */
    private void refreshData() {
        companyNameEt.setText(shipperCertification.getCompanyName());
        contactsNameEt.setText(shipperCertification.getContactsName());
        contactsPhoneEt.setText(shipperCertification.getContactsPhone());
        businessLicenseNumberEt.setText(shipperCertification.getBusinessLicenseCard());
        legalPersonNameEt.setText(shipperCertification.getCorporationName());
        legalPersonIDNumberEt.setText(shipperCertification.getCorporationIdCard());

        AreaUtil.findAreas(this, shipperCertification.getCompanyAreaId(), new AreaUtil.FindCallback() {
            @Override
            public void onFound(Area province, Area city, Area county) {
                shipperCertification.setCompanyAddressArea(AreaUtil.toAreaString(province, city, county));
                companyAddressAreaTv.setText(shipperCertification.getCompanyAddressArea());
            }
        });
        companyAddressDetailEt.setText(shipperCertification.getCompanyAddress());
        AreaUtil.findAreas(this, shipperCertification.getSuperiorTaxAreaId(), new AreaUtil.FindCallback() {
            @Override
            public void onFound(Area province, Area city, Area county) {
                shipperCertification.setSuperiorTaxArea(AreaUtil.toAreaString(province, city, county));
                taxAddressAreaTv.setText(shipperCertification.getSuperiorTaxArea());
            }
        });

        taxAddressDetailEt.setText(shipperCertification.getSuperiorTaxAddress());
        companyBankTv.setText(shipperCertification.getBankName());
        companyBranchBankEt.setText(shipperCertification.getCardBankAddress());
        companyBankNumberEt.setText(shipperCertification.getBankNo());

        // Error, placeholder and fallback all use the same template drawable, so a slot whose
        // image is missing, still loading or failed shows that slot's default picture.
        GlideM.with(this).load(shipperCertification.getIdCardFront())
                .asBitmap().error(R.mipmap.pic_id_front).placeholder(R.mipmap.pic_id_front)
                .fallback(R.mipmap.pic_id_front).into(legalPersonIDFrontIv);
        GlideM.with(this).load(shipperCertification.getIdCardBack())
                .asBitmap().error(R.mipmap.pic_id_other).placeholder(R.mipmap.pic_id_other)
                .fallback(R.mipmap.pic_id_other).into(legalPersonIDBackIv);
        GlideM.with(this).load(shipperCertification.getBusinessLicence())
                .asBitmap().error(R.mipmap.pic_business).placeholder(R.mipmap.pic_business)
                .fallback(R.mipmap.pic_business).into(businessLicenseIv);
        GlideM.with(this).load(shipperCertification.getOther())
                .asBitmap().error(R.mipmap.pic_otherdata).placeholder(R.mipmap.pic_otherdata)
                .fallback(R.mipmap.pic_otherdata).into(otherInfoIv);
    }

    /**
     * In view mode the first tap only switches to edit mode. In edit mode a tap validates and,
     * once the user confirms that submitting puts the account under review, sends the update.
     * Users who fail authAble get a review-in-progress prompt or a role message, depending on
     * authStatusAble.
     */
    @OnClick(R.id.title_right_tv)
    public void titleRightTv(View view) {
        if (User.INSTANCE.authAble()) {
            if (pageEnable) {
                if (inputCheck()) {
                    PromptYNDialog.get().title("请注意").prompt("一旦提交实名信息后您将进入待审核状态，是否继续？").
                            callback(new OnDialogConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    requestShipperCertificationUpdate();
                                }
                            }).show(this);
                }
            } else {
                refreshPageEnable(true);
            }
        } else if (!User.INSTANCE.authStatusAble()) {
            PromptDialog.get().prompt("审核中，不能操作").show(this);
        } else {
            ToastUtils.show("您的角色不能修改实名信息");
        }
    }

    @OnClick(R.id.company_address_area_tv)
    public void chooseCompanyAddressArea(View view) {
        // Ignored in view mode. The dialog opens on the current area ID, and confirming stores
        // both the combined area ID that inputCheck needs and its display text.
        if (pageEnable) {
            ChooseAreaDialog.get().callback(new ChooseAreaDialog.Callback() {
                @Override
                public void onConfirm(Area province, Area city, Area county) {
                    shipperCertification.setCompanyAreaId(AreaUtil.toAreaId(province, city, county));
                    shipperCertification.setCompanyAddressArea(AreaUtil.toAreaString(province, city, county));
                    companyAddressAreaTv.setText(shipperCertification.getCompanyAddressArea());
                }
            }).area(shipperCertification.getCompanyAreaId()).show(this);
        }
    }

    @OnClick(R.id.tax_address_area_tv)
    public void chooseTaxAddressArea(View view) {
        // Same flow as the company area, writing the tax area ID and name instead.
        if (pageEnable) {
            ChooseAreaDialog.get().callback(new ChooseAreaDialog.Callback() {
                @Override
                public void onConfirm(Area province, Area city, Area county) {
                    shipperCertification.setSuperiorTaxAreaId(AreaUtil.toAreaId(province, city, county));
                    shipperCertification.setSuperiorTaxArea(AreaUtil.toAreaString(province, city, county));
                    taxAddressAreaTv.setText(shipperCertification.getSuperiorTaxArea());
                }
            }).area(shipperCertification.getSuperiorTaxAreaId()).show(this);
        }
    }

    @OnClick(R.id.company_bank_tv)
    public void chooseCompanyBank(View view) {
        // The list is rebuilt on each tap: sixteen fixed names shown in one column. The name
        // getter returns each string unchanged.
        if (pageEnable) {
            List<String> companyBankList = new ArrayList<>();
            companyBankList.add("中国工商银行");
            companyBankList.add("中国农业银行");
            companyBankList.add("中国银行");
            companyBankList.add("中国建设银行");
            companyBankList.add("上海浦东发展银行");
            companyBankList.add("广东发展银行");
            companyBankList.add("中国光大银行");
            companyBankList.add("招商银行");
            companyBankList.add("华夏银行");
            companyBankList.add("深圳发展银行");
            companyBankList.add("交通银行");
            companyBankList.add("兴业银行");
            companyBankList.add("中国民生银行");
            companyBankList.add("恒丰银行");
            companyBankList.add("中信银行");
            companyBankList.add("武安市农村信用联社阳邑信用社");
            ChooseTypeDialog.get(companyBankList).title("请选择开户行").numColumns(1).nameGetter(new ChooseTypeDialog.NameGetter<String>() {
                @Override
                public String getName(String data) {
                    return data;
                }
            }).callback(new ChooseTypeDialog.Callback<String>() {
                @Override
                public void onConfirm(String result) {
                    // Only the view text changes here; inputCheck later copies it into the model.
                    companyBankTv.setText(result);
                }
            }).show(this);
        }
    }

    /**
     * One handler serves all four image slots. In edit mode it replaces the picture; otherwise it
     * opens the enlarged view.
     */
    @OnClick({R.id.legal_person_ID_front_iv, R.id.legal_person_ID_back_iv, R.id.business_license_iv, R.id.other_info_iv})
    public void chooseLegalPersonIDFrontPhoto(View view) {
        if (pageEnable) {
            photoChoose(view.getId());
        } else {
            photoMagnify(view.getId());
        }
    }

    /**
     * Maps the tapped view ID to its stored URL and to the view used as the zoom origin. Any ID
     * other than the licence, back and front falls through to the other-info slot.
     */
    private void photoMagnify(int target) {
        String value = target == R.id.business_license_iv ? shipperCertification.getBusinessLicence() :
                (target == R.id.legal_person_ID_back_iv ? shipperCertification.getIdCardBack() :
                        (target == R.id.legal_person_ID_front_iv ? shipperCertification.getIdCardFront() :
                                shipperCertification.getOther())
                );
        RoundedImageView target_iv = target == R.id.business_license_iv ? businessLicenseIv :
                (target == R.id.legal_person_ID_back_iv ? legalPersonIDBackIv :
                        (target == R.id.legal_person_ID_front_iv ? legalPersonIDFrontIv :
                                otherInfoIv)
                );
        // An empty URL means no photo has been uploaded for that slot, so nothing is magnified.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        final String targetUrl = value;

        // Only one image is shown, so the loader ignores the position. The clear callback cancels
        // Glide work for the view, and saving is turned off.
        PhotoMagnifier.with(this).showWith(target_iv).loader(new PhotoLoader() {

            @Override
            public void load(ImageView imageView, final int target_position) {
                GlideM.with(IdentityAuthActivity.this).load(targetUrl).into(imageView);

            }

            @Override
            public void clear(ImageView imageView, final int target_position) {
                Glide.clear(imageView);
            }
        }).saveAble(false).show();
    }

    /**
     * Needs the camera and storage permissions. When any are missing, requestPermissions asks for
     * them and returns true, and this tap ends there; the user has to tap again after granting.
     */
    private void photoChoose(final int target) {
        if (requestPermissions(99)) {
            return;
        }
        // The two ID sides go through the OCR camera and onActivityResult; the licence and
        // other-info slots use the photo picker directly.
        if (target == R.id.legal_person_ID_front_iv) {
            scanIDCardFront();
        } else if (target == R.id.legal_person_ID_back_iv) {
            scanIDCardBack();
        } else {
            PhotoPicker.get().callback(new PhotoPickerCallback() {

                @Override
                public void onPickerOver(List<Photo> photo_list) {

                    // Only the first picked photo is used.
                    final String path = photo_list.get(0).getSourcePath();
                    if (target == R.id.business_license_iv) {
                        startCompressAndUpload(path, new OnSuccessCallback() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                // The upload response carries a URL list. Its first entry is the
                                // file just uploaded, and it becomes both the model's value and
                                // the view's image source.
                                String url = ((CommonUploadResponse) response).getData().get(0);
                                shipperCertification.setBusinessLicence(url);
                                GlideM.with(IdentityAuthActivity.this).load(url).into(businessLicenseIv);
                            }
                        });
                    } else {
                        startCompressAndUpload(path, new OnSuccessCallback() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                String url = ((CommonUploadResponse) response).getData().get(0);
                                shipperCertification.setOther(url);
                                GlideM.with(IdentityAuthActivity.this).load(url).into(otherInfoIv);
                            }
                        });
                    }
                }

            }).show(this);
        }
    }

    /**
     * The extras configure the SDK camera: the file to write, use of the on-device quality model
     * in manual mode, and the card side. The side comes back in the result's contentType extra.
     */
    public void scanIDCardFront() {
        Intent intent = new Intent(this, CameraActivity.class);
        if (TextUtils.isEmpty(frontIDCardImgPath))
            frontIDCardImgPath = getSaveFile(getApplication(), FRONT_IMG_FILE).getAbsolutePath();
        intent.putExtra("outputFilePath", frontIDCardImgPath);
        intent.putExtra("nativeEnable",
                true);
        // 手动模式：本地模型由CameraNativeHelper初始化和释放
        intent.putExtra("nativeEnableManual",
                true);
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Same as the front scan, with its own file and the IDCardBack content type.
     */
    public void scanIDCardBack() {
        Intent intent = new Intent(this, CameraActivity.class);
        if (TextUtils.isEmpty(backIDCardImgPath))
            backIDCardImgPath = getSaveFile(getApplication(), BACK_IMG_FILE).getAbsolutePath();
        intent.putExtra("outputFilePath", backIDCardImgPath);
        intent.putExtra("nativeEnable",
                true);
        // 手动模式：本地模型由CameraNativeHelper初始化和释放
        intent.putExtra("nativeEnableManual",
                true);
        intent.putExtra("contentType", "IDCardBack");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Front captures are OCR-checked before any upload. Back captures skip OCR and go straight
        // to compression and upload, and the innermost callback stores the uploaded URL as the
        // back image.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        if (!TextUtils.isEmpty(frontIDCardImgPath)) {
                            recIDCard("front", frontIDCardImgPath);
                        }
                    } else if ("IDCardBack".equals(contentType)) {
                        if (!TextUtils.isEmpty(backIDCardImgPath)) {
                            startCompressAndUpload(backIDCardImgPath, new OnSuccessCallback() {
                                @Override
                                public void onSuccess(BaseResponse response) {
                                    startCompressAndUpload(backIDCardImgPath, new OnSuccessCallback() {
                                        @Override
                                        public void onSuccess(BaseResponse response) {
                                            String url = ((CommonUploadResponse) response).getData().get(0);
                                            shipperCertification.setIdCardBack(url);
                                            GlideM.with(IdentityAuthActivity.this).load(url).into(legalPersonIDBackIv);
                                        }
                                    });
                                }
                            });
                        }
                    }
                }
            }

        } else {
            // Every other result, including a cancelled capture that carries the camera request
            // code, is passed to PhotoPicker so its own requests complete.
            PhotoPicker.handleResult(requestCode, resultCode, data);
        }
    }


    /**
     * Runs OCR on the front image with direction detection and quality 40. The recognized values
     * are shown to the user for checking but are not written into the form fields.
     */
    private void recIDCard(final String idCardSide, String filePath) {
        if ("front" == idCardSide) {
            IDCardParams param = new IDCardParams();
            param.setImageFile(new File(filePath));
            // 设置身份证正反面
            param.setIdCardSide(idCardSide);
            // 设置方向检测
            param.setDetectDirection(true);
            // 设置图像压缩质量0-100
            param.setImageQuality(40);
            OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(IDCardResult result) {
                    if (result != null) {
                        // An image status of non_idcard means no card was detected. The prompt
                        // cannot be dismissed with back, so the user has to acknowledge it before
                        // retaking.
                        if (result.getImageStatus().equals("non_idcard")) {
                            PromptDialog.get().prompt("未检测到身份证信息，请重新拍摄！").title("错误").backToDismiss(false).yesText("确定").show(IdentityAuthActivity.this);
                        } else {
                            final String Info = "姓名：" + result.getName()
                                    + "\n身份证号码：" + result.getIdNumber();
                            // The user checks the recognized name and ID number. Save uploads the
                            // front image, while rescan opens the camera again with the same
                            // output file.
                            com.lorrovik.alib.ui.simple.prompt.PromptYNDialog.get().prompt(Info).title("请核对").backToDismiss(false).yesText("保存").noText("重新扫描")
                                    .callback(new OnDialogConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            uploadIDCard(frontIDCardImgPath);
                                        }
                                    }).callback(new OnDialogCancelListener() {
                                @Override
                                public void onCancel() {
                                    scanIDCardFront();
                                }
                            }).show(IdentityAuthActivity.this);
                        }
                    }
                }

                @Override
                public void onError(OCRError error) {
                    // OCR failures show the SDK's message in a dialog, and nothing is uploaded.
                    String errorMsg = error.getMessage();
                    PromptDialog.get().prompt(errorMsg).backToDismiss(false).yesText("确定").show(IdentityAuthActivity.this);
                }
            });
        }
    }

    /**
     * The parameter shadows the field of the same name, and the caller passes the field's value.
     * On success the URL becomes the front image in both the model and the view.
     */
    private void uploadIDCard(String frontIDCardImgPath) {
        startCompressAndUpload(frontIDCardImgPath, new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                String url = ((CommonUploadResponse) response).getData().get(0);
                shipperCertification.setIdCardFront(url);
                GlideM.with(IdentityAuthActivity.this).load(url).into(legalPersonIDFrontIv);
            }
        });
    }

    /**
     * Returns a file in the app's private files directory under img, named by a yyyyMMddHHmmss
     * timestamp, an underscore and the given name, so each first scan gets a new file. Creation
     * failures are only logged, and the File is returned either way.
     */
    private File getSaveFile(Context context, String filename) {
        File file = new File(context.getFilesDir(), "img");
        if (!file.exists()) {
            file.mkdirs();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        file = new File(file, sdf.format(new Date()) + "_" + filename);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Overloads Activity.requestPermissions with a boolean result. It returns true only when at
     * least one of camera, read storage or write storage was missing and a request was started.
     * Below API 23, permissions are granted at install time, so it returns false. Exceptions are
     * logged, and the flag as set so far is returned.
     */
    public boolean requestPermissions(int request_code) {
        boolean flag = false;
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                List<String> permission_list = new ArrayList<>();
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    permission_list.add(Manifest.permission.CAMERA);
                }
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permission_list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permission_list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (permission_list.size() < 1) {
                } else {
                    flag = true;
                    String[] permissions = new String[permission_list.size()];
                    for (int i = 0; i < permissions.length; i++) {
                        permissions[i] = permission_list.get(i);
                    }
                    requestPermissions(permissions, request_code);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * An empty path skips compression and network and calls the callback at once with a newly
     * constructed response. Otherwise the single file is compressed first and uploaded from the
     * compress callback.
     */
    private void startCompressAndUpload(String file_path, final OnSuccessCallback success_callback) {
        if (TextUtils.isEmpty(file_path)) {
            if (success_callback != null) {
                success_callback.onSuccess(new CommonUploadResponse());
            }
            return;
        }
        List<String> files = new ArrayList<>();
        files.add(file_path);
        new CommonUploadRequest(files).compress(new UploadCompressFilesRequest.CompressCallback() {
            @Override
            public void onOver(UploadCompressFilesRequest request) {
                uploadPhoto(request, success_callback);
            }
        });
    }

    /**
     * Failures only show a toast. The success callback is not called, so the model and image keep
     * their previous values.
     */
    private void uploadPhoto(UploadCompressFilesRequest request, OnSuccessCallback success_callback) {
        NetWork.request(this, request, success_callback
                , new OnErrorCallback() {
                    @Override
                    public void onError(BaseResponse response) {
                        ToastUtils.show("上传失败");
                    }
                });
    }


    /**
     * Once the token is obtained, this initializes the on-device quality model that the camera
     * uses in manual mode, passing the license from the OCR instance.
     */
    private OnResultListener mResultListener = new OnResultListener<AccessToken>() {
        @Override
        public void onResult(AccessToken result) {
            // 初始化本地质量控制模型
            Log.i("OCR", "OnResultListener AccessToken obtained");
            CameraNativeHelper.init(IdentityAuthActivity.this, OCR.getInstance(IdentityAuthActivity.this).getLicense(),
                    new CameraNativeHelper.CameraNativeInitCallback() {
                        @Override
                        public void onError(int errorCode, Throwable e) {
                            String msg;
                            // Init errors are only logged. Codes 10, 11 and 12 map to fixed texts,
                            // and any other code is logged as its number.
                            switch (errorCode) {
                                case 10:
                                    msg = "加载so失败，请确保apk中存在ui部分的so";
                                    break;
                                case 11:
                                    msg = "授权本地质量控制token获取失败";
                                    break;
                                case 12:
                                    msg = "本地质量控制";
                                    break;
                                default:
                                    msg = String.valueOf(errorCode);
                            }
                            Log.e("OCR", "CameraNativeHelper: " + msg);
                        }

                        private void showInitError(final String msg) {
                            PromptDialog.get().prompt("本地质量控制初始化错误，错误原因： " + msg).backToDismiss(false)
                                    .yesText("确定").show(IdentityAuthActivity.this);
                        }
                    });
        }

        @Override
        public void onError(OCRError error) {
            // A token failure is only printed, and in that case the camera quality model is never
            // initialized.
            error.printStackTrace();
        }
    };

    /**
     * 初始化OCR的AccessToken
     */
    private void initAccessToken() {
        // Passes the application context rather than the activity; the result goes to
        // mResultListener.
        OCR.getInstance(this).initAccessToken(mResultListener, getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        // Releases the native model that mResultListener initialized, matching the manual mode set
        // in the scan intents.
        super.onDestroy();
        // 释放本地模型资源
        CameraNativeHelper.release();
    }


}
