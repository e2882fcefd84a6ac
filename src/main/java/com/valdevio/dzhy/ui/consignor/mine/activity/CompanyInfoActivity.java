/*
 * Shows a shipper's company profile and lets admin users edit it. On start it fetches the stored
 * base info and fills the form. The edit flag isChange decides whether the inputs are locked or
 * unlocked. The title button flips that flag, and leaving edit mode builds a ShipperBaseInfo from
 * the current field values and posts it as an update. Address, founding date and logo come from
 * dialogs and a photo picker whose callbacks write into shared fields (mAddress, the selected
 * areas, establishmentDate, photoUrl), which the update reads later. A successful update refreshes
 * the cached User and posts an EventBus message.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.commons.UploadCompressFilesRequest;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.photopicker.dialog.PhotoPicker;
import com.lorrovik.alib.ui.photopicker.interfaces.PhotoPickerCallback;
import com.lorrovik.alib.ui.photopicker.model.Photo;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.mapper.Area;
import com.valdevio.dzhy.networks.common.mapper.MessageEvent;
import com.valdevio.dzhy.networks.common.request.CommonUploadRequest;
import com.valdevio.dzhy.networks.common.response.CommonUploadResponse;
import com.valdevio.dzhy.networks.consignor.mapper.Address;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperBaseInfo;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperRole;
import com.valdevio.dzhy.networks.consignor.request.ShipperShipperBaseInfoRequest;
import com.valdevio.dzhy.networks.consignor.request.ShipperShipperBaseInfoUpdateRequest;
import com.valdevio.dzhy.networks.consignor.response.ShipperShipperBaseInfoResponse;
import com.valdevio.dzhy.networks.consignor.response.ShipperShipperBaseInfoUpdateResponse;
import com.valdevio.dzhy.ui.common.dialog.ChooseAreaDialog;
import com.valdevio.dzhy.ui.common.dialog.ChooseDateDialog;
import com.valdevio.dzhy.utils.AreaUtil;
import com.valdevio.dzhy.utils.GlideM;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;

public class CompanyInfoActivity extends BaseActivity {

    @BindView(R.id.cv_info_companyHead)
    CircleImageView cv_info_companyHead;
    @BindView(R.id.rl_info_companyHead)
    RelativeLayout rl_info_companyHead;
    @BindView(R.id.rl_info_companyAddress)
    RelativeLayout rl_info_companyAddress;
    @BindView(R.id.et_info_contact)
    EditText et_info_contact;
    @BindView(R.id.et_info_phone)
    EditText et_info_phone;
    @BindView(R.id.tv_info_companyName)
    TextView tv_info_companyName;
    @BindView(R.id.total_score_rb)
    MaterialRatingBar totalScoreRb;
    @BindView(R.id.et_info_companyProfile)
    EditText et_info_companyProfile;
    @BindView(R.id.tv_profile_count)
    TextView tv_profile_count;
    @BindView(R.id.et_info_companyBusiness)
    EditText et_info_companyBusiness;
    @BindView(R.id.tv_business_count)
    TextView tv_business_count;
    @BindView(R.id.tv_info_companyAddress)
    TextView tv_info_companyAddress;
    @BindView(R.id.et_info_companyAddressInfo)
    EditText et_info_companyAddressInfo;
    @BindView(R.id.tv_address_count)
    TextView tv_address_count;
    @BindView(R.id.tv_establishment_date)
    TextView tvEstablishmentDate;
    @BindView(R.id.ll_establishment_date)
    LinearLayout llEstablishmentDate;
    @BindView(R.id.et_registered_capital)
    EditText etRegisteredCapital;
    private PhotoPicker photoPicker;
    /**
     * One cap shared by the profile, business and address-detail fields. initControl enforces it
     * with a LengthFilter, and the counters show typed length against it, e.g. 37/140.
     */
    private static final int WORD_COUNT_MAX = 140;

    @BindView(R.id.title_right_tv)
    TextView title_right_tv;

    /**
     * Only its area id is used here: it preselects the area dialog and goes into the update
     * request.
     */
    Address mAddress = new Address();
    /**
     * Edit-mode flag: true means the inputs are enabled and the title button shows the save label.
     * changeStatus renders it and titleRightTv flips it.
     */
    private boolean isChange = false;
    /**
     * Logo URL. It comes from the loaded profile or from the first URL an upload returns, and it
     * is sent back in the update as is.
     */
    private String photoUrl = "";
    /**
     * Last resolved province, city and area, set either by the lookup in setData or by the area
     * dialog.
     */
    Area selectedProvince;
    Area selectedCity;
    Area selectedArea;
    /**
     * Date picked in the date dialog, used to preselect it next time. It stays null until the user
     * picks one, because setData writes only the text view.
     */
    Date establishmentDate;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_company_info);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        // Hides the edit button for any role other than ADMIN; titleRightTv still checks the role
        // again.
        if (User.INSTANCE.getShipperRole() == ShipperRole.ADMIN) {
            title_right_tv.setVisibility(View.VISIBLE);
        } else {
            title_right_tv.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {

        // Seeds each counter from the field's current text, e.g. an empty field shows 0/140. Later
        // changes, including setText calls from setData, update the counters through the watchers
        // once those are registered.
        tv_profile_count.setText(et_info_companyProfile.getText().toString().length() + "/" + WORD_COUNT_MAX);
        tv_business_count.setText(et_info_companyBusiness.getText().toString().length() + "/" + WORD_COUNT_MAX);
        tv_address_count.setText(et_info_companyAddressInfo.getText().toString().length() + "/" + WORD_COUNT_MAX);

        requestUserDetail();
    }

    @Override
    protected void initControl() {
        // TextView applies input filters to setText as well as to typing, so text longer than 140
        // characters is cut and a counter never shows more than 140/140.
        InputFilter[] filters = {new InputFilter.LengthFilter(WORD_COUNT_MAX)};
        et_info_companyProfile.setFilters(filters);
        et_info_companyBusiness.setFilters(filters);
        et_info_companyAddressInfo.setFilters(filters);
    }

    @Override
    protected void initListener() {
        // Each watcher caches the full text length in onTextChanged and writes the counter in
        // afterTextChanged. s.length() is the whole text length, not the size of the change.
        et_info_companyProfile.addTextChangedListener(new TextWatcher() {
            private int profile_length;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                profile_length = s.length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_profile_count.setText(profile_length + "/" + WORD_COUNT_MAX);
            }
        });

        et_info_companyBusiness.addTextChangedListener(new TextWatcher() {
            private int business_length;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                business_length = s.length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_business_count.setText(business_length + "/" + WORD_COUNT_MAX);
            }
        });

        et_info_companyAddressInfo.addTextChangedListener(new TextWatcher() {
            private int adress_length;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adress_length = s.length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_address_count.setText(adress_length + "/" + WORD_COUNT_MAX);
            }
        });
    }

    /**
     * When the server returns no profile data, the screen switches straight into edit mode so one
     * can be filled in. Otherwise the form is filled and the lock state is left alone.
     */
    private void requestUserDetail() {
        NetWork.request(this, new ShipperShipperBaseInfoRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ShipperShipperBaseInfoResponse response = (ShipperShipperBaseInfoResponse) baseResponse;
                if (response.getData() == null) {
                    isChange = true;
                    changeStatus();
                } else {
                    setData(response.getData());
                }
            }
        });
    }

    private void setData(ShipperBaseInfo detail) {
        photoUrl = detail.getPhoto();
        // The default head image covers a failed load, the wait while loading and a null URL.
        GlideM.with(this).load(photoUrl).error(R.mipmap.pic_defaulthead)
                .placeholder(R.mipmap.pic_defaulthead)
                .fallback(R.mipmap.pic_defaulthead)
                .dontAnimate().into(cv_info_companyHead);
        tv_info_companyName.setText(detail.getCompanyName());
        et_info_contact.setText(detail.getContactsName());
        et_info_phone.setText(detail.getContactsPhone());
        totalScoreRb.setRating(detail.getLevel());
        et_info_companyProfile.setText(detail.getCompanyInfo());
        et_info_companyBusiness.setText(detail.getCompanyBussiness());
        etRegisteredCapital.setText(detail.getRegisteredCapital());
        tvEstablishmentDate.setText(detail.getDateEstablishment());

        final String companyAreaId = detail.getCompanyAreaId();
        // An area id of "0" skips the lookup, so the address label and mAddress stay as they were.
        if (!TextUtils.equals("0", companyAreaId)) {
            AreaUtil.findAreas(this, companyAreaId, new AreaUtil.FindCallback() {
                @Override
                public void onFound(Area province, Area city, Area area) {
                    selectedProvince = province;
                    selectedCity = city;
                    selectedArea = area;
                    // The id is stored only when AreaUtil reports the areas, so the dialog and the
                    // update see an id only after it has been resolved.
                    mAddress.setAreaId(companyAreaId);
                    tv_info_companyAddress.setText(AreaUtil.toAreaString(province, city, area));
                }
            });
        }
        et_info_companyAddressInfo.setText(detail.getCompanyAddress());
    }

    /**
     * All three rows are disabled outside edit mode by changeStatus, and a disabled view does not
     * deliver clicks, so these handlers run only while editing.
     */
    @OnClick({R.id.ll_establishment_date, R.id.rl_info_companyAddress, R.id.rl_info_companyHead})
    public void OnClickInfo(View view) {
        switch (view.getId()) {
            case R.id.ll_establishment_date:
                showEstablishmentDateDialog();
                break;
            case R.id.rl_info_companyAddress:
                showAreaDialog();
                break;
            case R.id.rl_info_companyHead:
                showPhotoPicker();
                break;
        }
    }

    /**
     * Opens preselected on the current area id. Confirming stores the three levels, turns them
     * into a single id through AreaUtil.toAreaId for the update, and sets isChange.
     */
    private void showAreaDialog() {
        ChooseAreaDialog
                .get()
                .callback(new ChooseAreaDialog.Callback() {
                    @Override
                    public void onConfirm(Area province, Area city, Area area) {
                        isChange = true;
                        selectedProvince = province;
                        selectedCity = city;
                        selectedArea = area;
                        mAddress.setAreaId(AreaUtil.toAreaId(province, city, area));
                        tv_info_companyAddress.setText(AreaUtil.toAreaString(province, city, area));
                    }
                })
                .area(mAddress.getAreaId())
                .show(this);
    }

    /**
     * Passes the last picked date, or null the first time, as the initial value. The confirmed
     * date is shown as yyyy-MM-dd, e.g. 2015-03-09, and that label text is what the update sends.
     */
    private void showEstablishmentDateDialog() {
        ChooseDateDialog
                .show(this, establishmentDate, new ChooseDateDialog.Callback() {
                    @Override
                    public void onConfirm(Date date) {
                        establishmentDate = date;
                        tvEstablishmentDate.setText(StringFormatUtil.dateFormat(establishmentDate, "yyyy-MM-dd"));
                    }
                });
    }

    @OnClick(R.id.title_right_tv)
    public void titleRightTv(View v) {
        // Non-admins do not see this button, but if it is clicked anyway they get only a toast and
        // the edit state stays unchanged.
        if (User.INSTANCE.getShipperRole() != ShipperRole.ADMIN) {
            ToastUtils.show("您的账号角色不能修改");
        } else {
            // leaving edit mode saves the current input
            if (isChange) {
                uploadUserDetail();
            }
            // The flip happens after the save starts. A press while editing saves and locks the
            // form, and a press while viewing unlocks it. The UI switches without waiting for the
            // server reply.
            isChange = !isChange;
            changeStatus();
        }
    }

    /**
     * Applies isChange to the UI: the title label, the enabled state of every editable row and
     * field, and the three counters, which are visible only while editing.
     */
    private void changeStatus() {
        if (isChange) {
            title_right_tv.setText("保存");
            rl_info_companyHead.setEnabled(true);
            rl_info_companyAddress.setEnabled(true);
            et_info_contact.setEnabled(true);
            et_info_phone.setEnabled(true);
            et_info_companyProfile.setEnabled(true);
            et_info_companyBusiness.setEnabled(true);
            et_info_companyAddressInfo.setEnabled(true);
            etRegisteredCapital.setEnabled(true);
            llEstablishmentDate.setEnabled(true);
            tv_profile_count.setVisibility(View.VISIBLE);
            tv_business_count.setVisibility(View.VISIBLE);
            tv_address_count.setVisibility(View.VISIBLE);
        } else {
            title_right_tv.setText("修改");
            rl_info_companyHead.setEnabled(false);
            rl_info_companyAddress.setEnabled(false);
            et_info_contact.setEnabled(false);
            et_info_phone.setEnabled(false);
            et_info_companyProfile.setEnabled(false);
            et_info_companyBusiness.setEnabled(false);
            et_info_companyAddressInfo.setEnabled(false);
            etRegisteredCapital.setEnabled(false);
            llEstablishmentDate.setEnabled(false);
            tv_profile_count.setVisibility(View.GONE);
            tv_business_count.setVisibility(View.GONE);
            tv_address_count.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the update from trimmed field text plus photoUrl and the area id in mAddress; company
     * name and rating are not sent. The founding date is read from its label, so unless the dialog
     * changed it, the loaded text goes back as is.
     */
    private void uploadUserDetail() {
        final ShipperBaseInfo detail = new ShipperBaseInfo();
        detail.setPhoto(photoUrl);
        detail.setContactsName(et_info_contact.getText().toString().trim());
        detail.setContactsPhone(et_info_phone.getText().toString().trim());
        detail.setCompanyAreaId(mAddress.getAreaId());
        detail.setCompanyAddress(et_info_companyAddressInfo.getText().toString().trim());
        detail.setCompanyBussiness(et_info_companyBusiness.getText().toString().trim());
        detail.setCompanyInfo(et_info_companyProfile.getText().toString().trim());
        detail.setRegisteredCapital(etRegisteredCapital.getText().toString().trim());
        detail.setDateEstablishment(tvEstablishmentDate.getText().toString().trim());

        NetWork.request(this, new ShipperShipperBaseInfoUpdateRequest(detail),
                new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ShipperShipperBaseInfoUpdateResponse response = (ShipperShipperBaseInfoUpdateResponse) baseResponse;
                        // Only after success are the sent values copied into the cached User,
                        // followed by a toast and a "mine update" event for subscribers.
                        User.INSTANCE.refresh(detail);
                        ToastUtils.show("保存成功");
                        EventBus.getDefault().post(new MessageEvent("mine update"));
                    }
                });
    }

    private void showPhotoPicker() {
        // Picker results arrive through onActivityResult, which hands them to the static
        // PhotoPicker.handleResult; onPickerOver then passes the picked photos on for upload.
        photoPicker = PhotoPicker.get();
        photoPicker
                .callback(new PhotoPickerCallback() {
                    @Override
                    public void onPickerOver(List<Photo> photo_list) {
                        uploadPhoto(photo_list);
                    }
                })
                .show(this);
    }

    /**
     * Collects each picked photo's source path and compresses the files through
     * CommonUploadRequest. The compressed request is sent only once compression reports it is
     * done.
     */
    private void uploadPhoto(List<Photo> photo_list) {
        List<String> list = new ArrayList<>();
        for (Photo photo : photo_list) {
            list.add(photo.getSourcePath());
        }
        new CommonUploadRequest(list)
                .compress(new UploadCompressFilesRequest.CompressCallback() {
                    @Override
                    public void onOver(UploadCompressFilesRequest request) {
                        sendRequest(request);
                    }
                });
    }

    /**
     * Only the first returned URL becomes the logo; a null or empty list leaves photoUrl and the
     * image unchanged. The new URL reaches the server only with the next save, because this
     * callback neither sends an update nor touches isChange.
     */
    private void sendRequest(UploadCompressFilesRequest request) {
        NetWork.request(this, request, new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                CommonUploadResponse response = (CommonUploadResponse) baseResponse;
                List<String> data = response.getData();
                if (data != null && !data.isEmpty()) {
                    photoUrl = data.get(0);
                    GlideM.with(CompanyInfoActivity.this).load(photoUrl).into(cv_info_companyHead);
                }
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                ToastUtils.show("上传失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoPicker.handleResult(requestCode, resultCode, data);
    }

}
