/*
 * Screen for creating or editing a saved address: contact name, phone, short unit name, area,
 * detailed address and a map point. initData picks add or edit mode from the request code and,
 * when editing, prefills the form from the "item" parcel. The user can turn the map's resting
 * centre into address text and an area via a backend reverse-geocoding request, or turn the typed
 * address into coordinates via a backend forward geocode. save validates every field, requires
 * coordinates, then sends an add or update request and finishes with a result code. All handlers
 * edit the single shared mAddress, and the MapView receives the activity lifecycle calls.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.KeyBoardHandler;
import com.lorrovik.alib.utils.PhoneUtil;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.common.mapper.Area;
import com.valdevio.dzhy.networks.consignor.mapper.Address;
import com.valdevio.dzhy.networks.consignor.request.AddressAddUserAddressRequest;
import com.valdevio.dzhy.networks.consignor.request.AddressUpdateUserAddressRequest;
import com.valdevio.dzhy.networks.consignor.request.GeocoderTianRequest;
import com.valdevio.dzhy.networks.consignor.request.GeocoderTianReverseRequest;
import com.valdevio.dzhy.networks.consignor.response.GeocoderTianResponse;
import com.valdevio.dzhy.networks.consignor.response.GeocoderTianReverseResponse;
import com.valdevio.dzhy.ui.common.dialog.ChooseAreaDialog;
import com.valdevio.dzhy.utils.AreaUtil;

/**
 * As the camera listener, it closes the keyboard while the map moves and records where the camera
 * comes to rest.
 */
public class AddressNewActivity extends BaseActivity implements AMap.OnCameraChangeListener {
    @BindView(R.id.m_map_view)
    MapView mMapView;
    /**
     * Obtained from mMapView in initView; initData and initListener use it, so initView must run
     * before them.
     */
    AMap mMap;

    @BindView(R.id.m_title)
    TitleView mTitle;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.abbreviation_et)
    EditText abbreviationEt;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.choose_address_btn)
    Button chooseAddressBtn;
    @BindView(R.id.marker_iv)
    ImageView markerIv;
    @BindView(R.id.geocode_iv)
    ImageView geocodeIv;
    @BindView(R.id.curtain)
    View curtain;

    /**
     * The record being built. Every handler writes into it in place, and the add or update request
     * is built from it.
     */
    Address mAddress;

    /**
     * Last resting camera position. It stays null until the map reports a finished move, which
     * chooseAddress checks before geocoding.
     */
    private CameraPosition cameraPosition;
    /**
     * The marker bounce that is running now. It is kept so a later call can cancel it.
     */
    TranslateAnimation loadingAnimation;

    @Override
    protected void initControl() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_address_new);
        ButterKnife.bind(this);

        // MapView needs the activity lifecycle passed on to it. onCreate happens here, and the
        // remaining calls are in the overrides at the end of the class.
        mMapView.onCreate(savedInstanceState);
        mMap = mMapView.getMap();
    }

    /**
     * Decides both the title and, in save, whether an add or an update request is sent.
     */
    int requestCode;

    @Override
    protected void initData() {
        requestCode = JumpIntent.getRequestCode(this, C.code.request.address_new);
        // Any request code other than address_edit is treated as adding a new address.
        if (requestCode != C.code.request.address_edit) {
            mTitle.setTitle("添加地址");
            mAddress = new Address();
            return;
        }

        Address address = getIntent().getParcelableExtra("item");
        // In edit mode without an "item" extra, the form shows the add title with an empty
        // Address. requestCode still holds address_edit.
        if (address == null) {
            mTitle.setTitle("添加地址");
            mAddress = new Address();
            return;
        }

        mTitle.setTitle("编辑地址");
        mAddress = address;
        nameEt.setText(address.getContacts());
        phoneEt.setText(mAddress.getPhone());
        abbreviationEt.setText(mAddress.getAbbreviationAddress());
        // The area label is rebuilt from the stored area id in a callback, so areaTv fills in
        // after this method returns.
        AreaUtil.findAreas(this, mAddress.getAreaId(), new AreaUtil.FindCallback() {
            @Override
            public void onFound(Area province, Area city, Area area) {
                mAddress.setAreaAddress(AreaUtil.toAreaString(province, city, area));
                areaTv.setText(mAddress.getAreaAddress());
            }
        });
        addressEt.setText(mAddress.getAddress());

        // mapY is parsed as latitude and mapX as longitude. Empty or non-numeric values throw here
        // and leave the map at its default view. Otherwise the camera centres at zoom 16 with no
        // tilt or bearing.
        try {
            CameraUpdate cameraUpdate = CameraUpdateFactory
                    .newCameraPosition(
                            new CameraPosition(
                                    new LatLng(Double.parseDouble(mAddress.getMapY()),
                                            Double.parseDouble(mAddress.getMapX())),
                                    16, 0, 0));
            mMap.moveCamera(cameraUpdate);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
        mMap.setOnCameraChangeListener(this);

        // Keyboard visibility is mirrored into isKeyBoardShow, which afterAddressChange uses to
        // tell typed edits from text set by code.
        KeyBoardHandler.with(this)
                .addOnKeyBoardMoveListener(new KeyBoardHandler.OnKeyBoardMoveListener() {
                    @Override
                    public void onKeyBoardShow() {
                        isKeyBoardShow = true;
                    }

                    @Override
                    public void onKeyBoardHide() {
                        isKeyBoardShow = false;
                    }
                });
    }

    /**
     * Fires while the map moves. It hides the keyboard, clears the flag and takes focus off
     * addressEt, so a later setText from reverse geocoding does not wipe the coordinates.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        PhoneUtil.closeKeyBoard(this, addressEt.getWindowToken());
        isKeyBoardShow = false;
        mMapView.requestFocus();
    }

    boolean isKeyBoardShow;

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    /**
     * Reverse-geocodes with the AMap GeocodeSearch client. The loading marker is shown first and
     * hidden in the area callback or on any error.
     */
    private void choosePositionToAddress(CameraPosition cameraPosition) {

        showGeocodeLoading(true);

        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int i) {
                try {
                    RegeocodeAddress ad = result.getRegeocodeAddress();
                    String district = ad.getDistrict();
                    String city = ad.getCity();
                    String province = ad.getProvince();
                    // Removes the province, city and district names to keep only the street part.
                    // For example, "A省B市C区D路1号" minus "A省", "B市" and "C区" gives "D路1号". A null
                    // name makes replace throw, which the catch below handles.
                    String address =
                            result.getRegeocodeAddress()
                                    .getFormatAddress()
                                    .replace(province, "")
                                    .replace(city, "")
                                    .replace(district, "");
                    mAddress.setAddress(address);
                    addressEt.setText(mAddress.getAddress());
                    // Looks up local Area records by name. If the district is not matched, the
                    // address text is already replaced but the area id and label keep their
                    // earlier values.
                    AreaUtil.findAreaByName(AddressNewActivity.this,
                            province, city, district, new AreaUtil.FindCallback() {
                                @Override
                                public void onFound(Area province, Area city, Area area) {
                                    showGeocodeLoading(false);
                                    if (area == null) {
                                        ToastUtils.show("获取地区区域信息失败");
                                        return;
                                    }

                                    mAddress.setAreaId(AreaUtil.toAreaId(province, city, area));
                                    mAddress.setAreaAddress(AreaUtil.toAreaString(province, city, area));
                                    areaTv.setText(mAddress.getAreaAddress());
                                    // Same concatenation that save performs: area label followed
                                    // by the detail text.
                                    mAddress.setFullAddress(mAddress.getAreaAddress() + mAddress.getAddress());
                                }
                            });
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    showGeocodeLoading(false);
                }

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });


        if (cameraPosition != null && cameraPosition.target != null) {
            // The coordinates are written before the query is sent, so they are already set even
            // if the lookup later fails.
            mAddress.setMapX("" + cameraPosition.target.longitude);
            mAddress.setMapY("" + cameraPosition.target.latitude);
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(cameraPosition.target.latitude,
                    cameraPosition.target.longitude), 0, null);
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * Reverse geocoding through the backend, sending longitude then latitude. chooseAddress has
     * already checked that cameraPosition is not null; its target is read here without a check.
     */
    private void choosePositionToAddressTian(CameraPosition cameraPosition) {
        NetWork.request(this,
                new GeocoderTianReverseRequest(String.valueOf(cameraPosition.target.longitude),
                        String.valueOf(cameraPosition.target.latitude)),
                new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                        try {
                            // The cast assumes the response type matches the request. A mismatch
                            // throws into the catch, which hides the loading marker.
                            GeocoderTianReverseResponse geocoderTianReverseResponse =
                                    (GeocoderTianReverseResponse) response;

                            GeocoderTianReverseResponse.ResultBean result = geocoderTianReverseResponse.getResult();
                            String province = result.getAddressComponent().getProvince();
                            String city = result.getAddressComponent().getCity();
                            // This backend reports the district as a county, and that county name
                            // is stripped and matched the same way as the AMap district.
                            String district = result.getAddressComponent().getCounty();

                            String address =
                                    result.getFormatted_address()
                                            .replace(province, "")
                                            .replace(city, "")
                                            .replace(district, "");
                            // Shows the stripped street part to the user as soon as it is known.
                            ToastUtils.show(address);

                            mAddress.setAddress(address);
                            addressEt.setText(mAddress.getAddress());
                            // Like the AMap path: when the area is not found, a toast is shown and
                            // the area fields keep their earlier values.
                            AreaUtil.findAreaByName(AddressNewActivity.this,
                                    province, city, district, new AreaUtil.FindCallback() {
                                        @Override
                                        public void onFound(Area province, Area city, Area area) {
                                            showGeocodeLoading(false);
                                            if (area == null) {
                                                ToastUtils.show("获取地区区域信息失败");
                                                return;
                                            }

                                            mAddress.setAreaId(AreaUtil.toAreaId(province, city, area));
                                            mAddress.setAreaAddress(AreaUtil.toAreaString(province, city, area));
                                            areaTv.setText(mAddress.getAreaAddress());
                                            mAddress.setFullAddress(mAddress.getAreaAddress() + mAddress.getAddress());
                                        }
                                    });

                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            showGeocodeLoading(false);
                        }


                    }
                });

        // Written synchronously, so the point is set as soon as the request is sent, before any
        // reply arrives.
        if (cameraPosition != null && cameraPosition.target != null) {
            mAddress.setMapX("" + cameraPosition.target.longitude);
            mAddress.setMapY("" + cameraPosition.target.latitude);
        }
    }

    private void showGeocodeLoading(boolean is_show) {
        // The curtain is shown or hidden together with the marker bounce.
        curtain.setVisibility(is_show ? View.VISIBLE : View.GONE);
        if (is_show) {


            // Any previous bounce is cancelled before it is replaced, so two animations never
            // drive the marker at once.
            if (loadingAnimation != null) {
                try {
                    loadingAnimation.cancel();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            // Moves the marker from its place up by 0.6 of its own height. Each pass takes 700 ms
            // and runs back in reverse.
            loadingAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -0.6f);
            loadingAnimation.setDuration(700);
            // 100 repeats give 101 passes, about 70.7 s in total. onAnimationEnd then hides the
            // curtain even if no result came back.
            loadingAnimation.setRepeatCount(100);
            loadingAnimation.setRepeatMode(Animation.REVERSE);
            loadingAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    curtain.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            markerIv.startAnimation(loadingAnimation);
        } else {
            if (loadingAnimation != null) {
                try {
                    loadingAnimation.cancel();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
    }

    /**
     * Only the success path is handled here: a toast, result code address_new, and the screen
     * closes.
     */
    private void requestNewAddress() {
        NetWork.request(this, new AddressAddUserAddressRequest(mAddress),
                new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        ToastUtils.show("添加成功");
                        setResult(C.code.result.address_new);
                        finish();
                    }
                });
    }

    /**
     * Edit counterpart of requestNewAddress. It sends the same mAddress and returns result code
     * address_edit.
     */
    private void requestEditAddress() {
        NetWork.request(this, new AddressUpdateUserAddressRequest(mAddress), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse data) {
                ToastUtils.show("修改成功");
                setResult(C.code.result.address_edit);
                finish();
            }
        });
    }

    /**
     * Forward geocoding with AMap. It needs an area first, and the typed detail text is saved into
     * mAddress before the check.
     */
    private void geocodeAddress(final Callback callback) {
        mAddress.setAddress(addressEt.getText().toString());
        if (TextUtils.isEmpty(mAddress.getAreaId())) {
            ToastUtils.show("请选择所在地区");
            return;
        }
        mAddress.setFullAddress(mAddress.getAreaAddress() + mAddress.getAddress());

        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                try {
                    // Only the first match is used. With an empty list no coordinates are set and
                    // the callback is not called. On an exception the callback is still called.
                    if (geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                        LatLonPoint latLonPoint = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
                        mAddress.setMapX("" + latLonPoint.getLongitude());
                        mAddress.setMapY("" + latLonPoint.getLatitude());

                        CameraUpdate cameraUpdate = CameraUpdateFactory
                                .newCameraPosition(
                                        new CameraPosition(
                                                new LatLng(latLonPoint.getLatitude(),
                                                        latLonPoint.getLongitude()),
                                                16, 0, 0));
                        mMap.moveCamera(cameraUpdate);

                        if (callback != null) {
                            callback.onOver();
                        }
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();

                    if (callback != null) {
                        callback.onOver();
                    }
                }
            }
        });
        // The full address is the place name, and the area label is passed as the city that limits
        // the search.
        GeocodeQuery query = new GeocodeQuery(mAddress.getFullAddress(), mAddress.getAreaAddress());
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    /**
     * Backend forward geocoding. A reply with a missing or non-numeric lat/lon leaves the map and
     * the point as they are.
     */
    private void geocodeAddressTian(final Callback callback) {
        mAddress.setAddress(addressEt.getText().toString());
        if (TextUtils.isEmpty(mAddress.getAreaId())) {
            ToastUtils.show("请选择所在地区");
            return;
        }
        // Full address is the area label followed by the typed detail, e.g. "A省B市C区" + "D路1号".
        mAddress.setFullAddress(mAddress.getAreaAddress() + mAddress.getAddress());

        NetWork.request(this, new GeocoderTianRequest(mAddress.getFullAddress()), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                GeocoderTianResponse geocoderTianResponse = (GeocoderTianResponse) response;
                try {
                    // The backend returns latitude and longitude as strings, so they are parsed
                    // here; a failed parse leaves the point unchanged.
                    double lat = Double.parseDouble(geocoderTianResponse.getLocation().getLat());
                    double lon = Double.parseDouble(geocoderTianResponse.getLocation().getLon());

                    LatLng latLng = new LatLng(lat, lon);
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

                    // Stored as mapX for longitude and mapY for latitude, matching every other
                    // path in this class.
                    mAddress.setMapX("" + lon);
                    mAddress.setMapY("" + lat);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

            }
        });
    }

    @OnClick(R.id.area_tv)
    public void chooseArea(View view) {
        ChooseAreaDialog.get()
                .callback(new ChooseAreaDialog.Callback() {
                    @Override
                    public void onConfirm(Area province, Area city, Area area) {
                        // Picking an area clears the coordinates, so save refuses until a point is
                        // located again.
                        mAddress.setMapX("");
                        mAddress.setMapY("");
                        mAddress.setAreaId(AreaUtil.toAreaId(province, city, area));
                        mAddress.setAreaAddress(AreaUtil.toAreaString(province, city, area));
                        areaTv.setText(mAddress.getAreaAddress());
                    }
                })
                .area(mAddress.getAreaId())
                .show(this);
    }

    @OnClick(R.id.choose_address_btn)
    public void chooseAddress(View view) {
        // cameraPosition is still null if the map has never reported a finished move.
        if (cameraPosition == null) {
            ToastUtils.show("请先移动地图选择点位！");
            return;
        }
        // Uses the backend reverse geocoder, not the AMap one.
        choosePositionToAddressTian(cameraPosition);
    }

    @OnTextChanged(value = R.id.address_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterAddressChange(Editable editable) {
        // Coordinates are cleared only for typed edits, meaning addressEt has focus and the
        // keyboard is shown. Text set by code in initData or a geocoding callback keeps the point.
        if (addressEt.hasFocus() && isKeyBoardShow) {
            mAddress.setMapX("");
            mAddress.setMapY("");
        }
    }

    @OnClick(R.id.geocode_iv)
    public void clickToGeocodeAddress(View v) {
        // No follow-up is needed after the backend geocode, so no callback is passed.
        geocodeAddressTian(null);
    }

    /**
     * Called when an AMap forward geocode has finished.
     */
    interface Callback {
        void onOver();
    }

    @OnClick(R.id.title_right_tv)
    public void save(View view) {

        // Checks run in order, and the first one that fails shows a toast and stops the save. Each
        // field is copied from its view into mAddress before it is checked.
        mAddress.setContacts(nameEt.getText().toString());
        if (TextUtils.isEmpty(mAddress.getContacts())) {
            ToastUtils.show("请填写联系人姓名");
            return;
        }
        // length() counts UTF-16 units, so a 10-character Chinese name passes and 11 characters
        // fail.
        if (mAddress.getContacts().length() > 10) {
            ToastUtils.show("姓名过长");
            return;
        }

        mAddress.setPhone(phoneEt.getText().toString());
        if (TextUtils.isEmpty(mAddress.getPhone())) {
            ToastUtils.show("请填写手机号码");
            return;
        }
        if (!StringFormatUtil.phoneCheck(mAddress.getPhone())) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }

        // Only the short name is trimmed before its empty and 50-character checks.
        mAddress.setAbbreviationAddress(abbreviationEt.getText().toString().trim());
        if (TextUtils.isEmpty(mAddress.getAbbreviationAddress())) {
            ToastUtils.show("请填写收/发货单位简称");
            return;
        }
        if (mAddress.getAbbreviationAddress().length() > 50) {
            ToastUtils.show("收/发货单位简称过长");
            return;
        }

        if (TextUtils.isEmpty(mAddress.getAreaId())) {
            ToastUtils.show("请选择所在地区");
            return;
        }

        mAddress.setAddress(addressEt.getText().toString());
        if (TextUtils.isEmpty(mAddress.getAddress())) {
            ToastUtils.show("请填写详细地址");
            return;
        }
        // Full address is rebuilt from the current area label and detail text just before sending.
        mAddress.setFullAddress(mAddress.getAreaAddress() + mAddress.getAddress());

        // The coordinates are empty after an area change or a typed address edit. The user must
        // locate the address again, by map or geocode icon, before saving.
        if (TextUtils.isEmpty(mAddress.getMapX()) || TextUtils.isEmpty(mAddress.getMapY())) {
            ToastUtils.show("请先点击圆点定位按钮，以确保您的地址准确性");
            return;
        }

        // In edit mode the same mAddress, with its existing fields, is sent as an update.
        if (requestCode != C.code.request.address_edit) {
            requestNewAddress();
            return;
        }

        requestEditAddress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is destroyed after the activity's own teardown, matching the lifecycle passing
        // started in initView.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map state is saved into the same bundle that initView later passes to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }
}
