/*
 * Hosts the carrier-side web app in an X5 WebView and exposes native features to its pages through
 * the DSBridge inner class, whose methods the page calls by name and answers through
 * CompletionHandler callbacks. Many bridge calls open another activity, picker or camera and keep
 * their handler in an activity field (usedCarHandler, contractHandler, idCardScanHandler,
 * scanCallback). onActivityResult later picks the saved handler by request code and resumes that
 * flow. Image flows share one shape: build an upload request, compress it, send it with
 * NetWork.request, then complete the handler with the server's data as JSON. Freight tracking
 * keeps interval and lastTimeMillis between positionStart and positionSend to throttle location
 * reports.
 */
package com.valdevio.dzhy.ui.carrier;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.pelmeria.camera.MongolianLayerType;
import com.pelmeria.camera.OnCameraTakeOverListener;
import com.soundcloud.android.crop.Crop;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.commons.UploadCompressFilesRequest;
import com.lorrovik.alib.networks.dialog.NetLoading;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.photopicker.dialog.PhotoPicker;
import com.lorrovik.alib.ui.photopicker.interfaces.PhotoPickerCallback;
import com.lorrovik.alib.ui.photopicker.model.Photo;
import com.lorrovik.alib.ui.qrscan.QrCodeActivity;
import com.lorrovik.alib.ui.simple.prompt.PromptDialog;
import com.lorrovik.alib.ui.web.dsbridge.CompletionHandler;
import com.lorrovik.alib.ui.web.dsbridge.OnReturnValue;
import com.lorrovik.alib.ui.web.interfaces.OnLoadOverListener;
import com.lorrovik.alib.ui.web.x5web.X5CoreWebActivity;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.utils.permission.PermissionCallback;
import com.lorrovik.alib.utils.permission.PermissionUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.bean.CertificateTypeBean;
import com.valdevio.dzhy.networks.carrier.request.SpecialUploadPictureInfoRequest;
import com.valdevio.dzhy.networks.carrier.response.SpecialUploadPictureInfoResponse;
import com.valdevio.dzhy.networks.common.mapper.MessageEvent;
import com.valdevio.dzhy.networks.common.request.CertificateUploadRequest;
import com.valdevio.dzhy.networks.common.request.CommonUploadContractRequest;
import com.valdevio.dzhy.networks.common.request.CommonUploadRequest;
import com.valdevio.dzhy.networks.common.request.CommonUploadSignRequest;
import com.valdevio.dzhy.networks.common.request.CommonUploadUsedCarRequest;
import com.valdevio.dzhy.networks.common.response.CertificateUploadResponse;
import com.valdevio.dzhy.networks.common.response.CommonUploadContractResponse;
import com.valdevio.dzhy.networks.common.response.CommonUploadResponse;
import com.valdevio.dzhy.networks.common.response.CommonUploadSignResponse;
import com.valdevio.dzhy.networks.common.response.CommonUploadUsedCarResponse;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsInDetail;
import com.valdevio.dzhy.networks.consignor.request.GeocoderTianReverseRequest;
import com.valdevio.dzhy.networks.consignor.request.GoodsFindGoodsDetailRequest;
import com.valdevio.dzhy.networks.consignor.response.GeocoderTianReverseResponse;
import com.valdevio.dzhy.networks.consignor.response.GoodsFindGoodsDetailResponse;
import com.valdevio.dzhy.ui.common.dialog.NavigationDialog;
import com.valdevio.dzhy.ui.common.dialog.ShareDialog;
import com.valdevio.dzhy.ui.common.service.LocationService;
import com.valdevio.dzhy.ui.consignor.mine.activity.CreditDetailActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.AMapPathActivity;
import com.valdevio.dzhy.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses the base class's loadUrl, hasLoad, baseWebViewClient, addDSBridge, hasDSMethod and
 * onBackDown hook. State that must outlive one bridge call lives in fields of this activity rather
 * than in a DSBridge instance, because a new DSBridge is injected after every page load.
 */
public class CarrierActivity extends X5CoreWebActivity {

    private static final String TAG = CarrierActivity.class.getName();
    // 身份证正面图片文件名
    private static final String FRONT_IMG_FILE = "id_card_front.jpg";
    // 身份证背面图片文件名
    private static final String BACK_IMG_FILE = "id_card_back.jpg";

    private int selectSize = 0;
    /**
     * 通用拍照界面请求码
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    private static final int REQUEST_CODE_OIL = 201;

    private static final int RESULT_CODE_OIL = 202;

    /**
     * Request code passed to JumpIntent when the QR scanner opens. onActivityResult matches it
     * without checking resultCode, so any returned intent that is non-null reaches scanCallback,
     * even when the scan was not confirmed.
     */
    private static final int QR_CODE_RESULT = 16;

    /**
     * Used by openContract. The returned file is uploaded only when the result is RESULT_OK and
     * the intent carries data.
     */
    private static final int REQUEST_CODE_CONTRACT = 301;

    /**
     * Set by scanIDCardFront just before the OCR camera opens, and read back in handleIDCard and
     * recIDCard when the photo returns. Each new front scan overwrites it with a new timestamped
     * file path.
     */
    private String frontIDCardImgPath;
    private String backIDCardImgPath;

    /**
     * Overwritten on every signToImg call. The value stored by the latest call is the one handed
     * to the signature upload.
     */
    private CompletionHandler<String> signHandler;
    private Object signArgs;

    /**
     * Kept across the camera round trip. idCardScan stores it, and uploadIDCard later uses it
     * together with idCardScanArgs. Both must be non-null, otherwise no certificate upload
     * happens.
     */
    private CompletionHandler<String> idCardScanHandler;

    private Object idCardScanArgs;

    /**
     * Links choosePhotoUsedCar to the crop result in onActivityResult. That result handler is
     * where the cropped image is uploaded.
     */
    private CompletionHandler<String> usedCarHandler;

    /**
     * Minimum gap between location reports. It is compared against differences of
     * System.currentTimeMillis(), so it acts as milliseconds. It is refreshed from the tracking
     * SDK after each successful start and send.
     */
    private long interval;
    /**
     * Time of the last successful report. It starts at 0, so the first location update after
     * positionStart always passes the interval check at once.
     */
    private long lastTimeMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initConfig runs before the permission request, so SDK setup and EventBus registration
        // happen whatever the user answers.
        super.onCreate(savedInstanceState);
        initConfig();
        PermissionUtil.with(this)
                .location()
                .storage()
                .callback(new PermissionCallback() {
                    @Override
                    public void callback(String[] denied_permissions) {
                        // A denied permission only produces a warning toast. Nothing is retried,
                        // and the activity stays open.
                        if (!PermissionUtil.arrayIsEmpty(denied_permissions)) {
                            ToastUtils.show("请注意，发货/抢单需要获取位置信息及存储权限，请前往设置中允许定位权限。");
                        }
                    }
                })
                .request();
    }

    private void initConfig() {
        // Must be paired with the unregister call in onDestroy. EventBus throws if the same
        // subscriber is registered twice, so this must run once per activity instance.
        RPVerify.init(this);
        // 注册事件
        EventBus.getDefault().register(this);
        initAccessToken();
    }

    @Override
    protected void onWebPagePrepared() {
        // Two paths race to load the index page: the first location callback below and the
        // five-second timer started after it. Both hide the loading dialog, and both check
        // hasLoad. Only a path that finds hasLoad false calls loadUrl, so the page is not
        // requested a second time once loaded.
        NetLoading.getInstance().show(CarrierActivity.this, "正在定位");
        LocationService.start(new LocationService.OnLocationSuccessListener() {
            @Override
            public void onFirstLocation(Location location) {
                NetLoading.getInstance().hide();
                // A missing fix still lets the page load. It only adds a toast saying location is
                // unavailable.
                if (location == null) {
                    ToastUtils.show("定位功能未开启，获取位置失败");
                }
                if (!hasLoad) {
                    loadUrl("https://www.freightapp.example/h5/#/index");
                }
            }
        });
        firstTimeOutCheckCountDownTimer();
        // Injected now and again after every finished page load (see the listener below), so each
        // newly loaded page gets a DSBridge instance to call into.
        addDSBridge(new DSBridge(), null);
        setErrorView(R.layout.view_carrier_error);
        // 页面加载完成后重新注入桥接对象
        addOnLoadOverListener(new OnLoadOverListener() {
            @Override
            public void onLoadOver(boolean is_first, String url) {
                CarrierActivity.this.addDSBridge(new DSBridge(), null);
            }
        });
    }

    /**
     * 接收消息事件，通知web跳转货源详情
     * @param event 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the jumpToGoodsInfo message is handled. The event's data is passed unchanged as the
        // single argument of the JS handler with the same name.
        if (TextUtils.equals(event.getMessage(), "jumpToGoodsInfo")) {
            Log.i("WXC", "extInfo=" + event.getData());
            // Skipped while no URL has loaded. hasDSMethod first asks the page whether it
            // registered jumpToGoodsInfo, so a page without that handler is never called.
            if (!TextUtils.isEmpty(baseWebViewClient.getCurrentUrl())){
                hasDSMethod("jumpToGoodsInfo", new OnReturnValue<Boolean>() {
                    @Override
                    public void onValue(Boolean aBoolean) {
                        if (aBoolean) {
                            getWebView().callHandler("jumpToGoodsInfo", new Object[]{event.getData()}, new OnReturnValue<String>() {
                                @Override
                                public void onValue(String retValue) {
                                    // The page returns the string "true" when it handled the jump.
                                    // Any other reply is ignored apart from not logging.
                                    if ("true".equals(retValue)) {
                                        Log.e("WXC","js拦截返回键事件");
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * 5秒后关闭加载框，若页面尚未加载则加载首页
     */
    private void firstTimeOutCheckCountDownTimer() {
        // Total duration and tick interval are both 5000 ms, so onTick does no work and only
        // onFinish matters.
        new CountDownTimer(5000, 5000) {

            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                NetLoading.getInstance().hide();
                if (!hasLoad) {
                    loadUrl("https://www.freightapp.example/h5/#/index");
                }
            }
        }.start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Expects the "data" extra to be a JSON object with action and dataId. For example,
            // {"action":"2","dataId":57} loads sourceDetail?id=57&type=order. A missing or
            // unparsable dataId stays 0, and then no page is loaded. Failures outside the inner
            // try are caught by the outer one and only printed.
            JSONObject object = JSON.parseObject(intent.getStringExtra("data"));
            String action = object.getString("action");
            int dataId = 0;
            try {
                dataId = object.getIntValue("dataId");
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (dataId > 0) {
                // Action "1" needs the goods detail first, because the page URL carries its isAuto
                // flag. The detail request is asynchronous and loads the page only when the
                // response holds data.
                if (TextUtils.equals(action, "1")) {
                    // Copied into a final local so the anonymous success callback can read the id.
                    final int final_data_id = dataId;
                    NetWork.request(this, new GoodsFindGoodsDetailRequest(dataId), new OnSuccessCallback() {
                        @Override
                        public void onSuccess(BaseResponse base_response) {
                            GoodsInDetail data = ((GoodsFindGoodsDetailResponse) base_response).getData();
                            if (data == null) {
                                ToastUtils.show("获取货源详情失败");
                            } else {
                                loadUrl("https://www.freightapp.example/h5/#/sourceDetail?id=" + final_data_id + "&type=resource&isAuto=" + data.getIsAuto());
                            }
                        }
                    });
                } else if (TextUtils.equals(action, "2")) {
                    loadUrl("https://www.freightapp.example/h5/#/sourceDetail?id=" + dataId + "&type=order");
                } else if (TextUtils.equals(action, "8")) {
                    loadUrl("https://www.freightapp.example/h5/#/bindMsg");
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean onBackDown() {
        // 禁止返回回到登录页
        String currentUrl = baseWebViewClient.getCurrentUrl();
        if (!TextUtils.isEmpty(currentUrl)) {
            if (currentUrl.endsWith("/index") ||
                    currentUrl.endsWith("/waybill") ||
                    currentUrl.endsWith("/msg") ||
                    currentUrl.endsWith("/self") ||
                    currentUrl.endsWith("/login") ||
                    currentUrl.endsWith("/register")) {
                backToPhoneHome();
                return true;
            }
        }
        // Other URLs, and an empty URL, return false, so the caller's own back handling applies.
        return false;
    }

    private Uri destination = null;

    /**
     * Always writes to the same cache file named "cropped", so each crop replaces the last one.
     * asSquare forces a 1:1 crop, and the result comes back to onActivityResult under
     * Crop.REQUEST_CROP.
     */
    private void beginCrop(Uri source) {
        destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    private Uri imageUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share SDK first, so the listener set in DSBridge.share
        // can receive its outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // The OCR camera result is handled only on RESULT_OK. Every other result is offered to
        // PhotoPicker.handleResult before the checks below run, including crop, QR and contract
        // results and a cancelled camera.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                handleIDCard(contentType);
            }
        } else {
            PhotoPicker.handleResult(requestCode, resultCode, data);
        }

        // The cropped file's path is uploaded through the used-car endpoint, using the handler
        // saved by choosePhotoUsedCar.
        if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
            Uri uri = Crop.getOutput(data);
            Log.e(TAG, uri.getPath());

            List<String> photos = new ArrayList<>();
            photos.add(uri.getPath());
            startCompressAndUploadUsedCar(photos, usedCarHandler);

        } else if (requestCode == QR_CODE_RESULT) {   //扫码结果
            // scanCallback holds the callback from the most recent getScan call, so only that call
            // receives the text.
            if (scanCallback != null && data != null) {
                //qrcode定义的key 不允许更改
                String title = data.getStringExtra("qrcode");
                scanCallback.onScanResult(title);
            }
        }
        //合同签署返回结果
        if (requestCode == REQUEST_CODE_CONTRACT && resultCode == RESULT_OK) {
            // The contract activity returns the signed image path in the "path" extra. It is
            // uploaded as a one-item list with the handler stored by openContract.
            if (data != null) {
                String path = data.getStringExtra("path");
                List<String> filePath = new ArrayList<>();
                filePath.add(path);
                startCompressAndUploadContract(filePath, contractHandler);
            }
        }
    }

    //手机端是否开启GPS或网络定位
    public boolean isLocServiceEnable() {
        // True when either the GPS or the network provider is enabled. For example, GPS off with
        // network on still returns true. It does not check permissions or whether a fix exists.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return (gps || network);
    }

    /**
     * Set by openContract before the contract activity starts. It is read when
     * REQUEST_CODE_CONTRACT returns.
     */
    private CompletionHandler<String> contractHandler;

    /**
     * Compression is asynchronous. onOver receives the compressed request, which uploadPhoto then
     * sends. Callers are choosePhoto and openCustomTakePhoto.
     */
    private void startCompressAndUpload(List<String> photos, CompletionHandler<String> completionHandler) {
        CommonUploadRequest request = new CommonUploadRequest(photos);
        request.compress(new UploadCompressFilesRequest.CompressCallback() {

            @Override
            public void onOver(UploadCompressFilesRequest repository) {
                uploadPhoto(repository, completionHandler);
            }
        });
    }

    /**
     * Same flow against the used-car upload request. It is started from the crop result in
     * onActivityResult.
     */
    private void startCompressAndUploadUsedCar(List<String> photos, CompletionHandler<String> completionHandler) {
        CommonUploadUsedCarRequest request = new CommonUploadUsedCarRequest(photos);
        request.compress(new UploadCompressFilesRequest.CompressCallback() {
            @Override
            public void onOver(UploadCompressFilesRequest repository) {
                uploadPhotoUsedCar(repository, completionHandler);
            }
        });
    }

    // 压缩并上传电子签名
    private void startCompressAndUploadSign(List<String> photos, CompletionHandler<String> completionHandler) {
        // Called from signToImg with the single file decoded from the page's base64 data.
        CommonUploadSignRequest request = new CommonUploadSignRequest(photos);
        request.compress(new UploadCompressFilesRequest.CompressCallback() {
            @Override
            public void onOver(UploadCompressFilesRequest repository) {
                uploadPhotoSign(repository, completionHandler);
            }
        });
    }

    /**
     * Called from the contract branch of onActivityResult with the one returned file path.
     */
    private void startCompressAndUploadContract(List<String> photos, CompletionHandler<String> completionHandler) {
        CommonUploadContractRequest request = new CommonUploadContractRequest(photos);
        request.compress(new UploadCompressFilesRequest.CompressCallback() {
            @Override
            public void onOver(UploadCompressFilesRequest repository) {
                uploadPhotoContract(repository, completionHandler);
            }
        });
    }


    /**
     * Answers the page with the server's list of strings serialized as a JSON array. On a network
     * or server error it answers "[]", so the page receives array text in that case as well.
     */
    private void uploadPhoto(UploadCompressFilesRequest repository, final CompletionHandler<String> completionHandler) {
        NetWork.request(this, repository, new OnSuccessCallback() {

            @Override
            public void onSuccess(BaseResponse response) {
                CommonUploadResponse uploadResponse = (CommonUploadResponse) response;
                List<String> data = uploadResponse.getData();
                Log.e("uploadPhoto", JSON.toJSONString(data));
                if (completionHandler != null) {
                    completionHandler.complete(JSON.toJSONString(data));
                }
            }
        }, new OnErrorCallback() {

            @Override
            public void onError(BaseResponse response) {
                if (completionHandler != null) {
                    completionHandler.complete("[]");
                }
            }
        });
    }

    /**
     * Mirrors uploadPhoto but casts to the used-car response. On error it completes with a
     * different value from the "[]" used by the other upload methods.
     */
    private void uploadPhotoUsedCar(UploadCompressFilesRequest repository, final CompletionHandler<String> completionHandler) {
        NetWork.request(this, repository, new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                CommonUploadUsedCarResponse uploadResponse = (CommonUploadUsedCarResponse) response;
                List<String> data = uploadResponse.getData();
                Log.e("uploadPhotoU", JSON.toJSONString(data));
                if (completionHandler != null) {
                    completionHandler.complete(JSON.toJSONString(data));
                }
            }
        }, new OnErrorCallback() {

            @Override
            public void onError(BaseResponse response) {
                if (completionHandler != null) {
                    completionHandler.complete("");
                }
            }
        });
    }

    /**
     * Same shape as uploadPhoto for the signature response. It answers "[]" on error.
     */
    private void uploadPhotoSign(UploadCompressFilesRequest repository, final CompletionHandler<String> completionHandler) {
        NetWork.request(this, repository, new OnSuccessCallback() {

            @Override
            public void onSuccess(BaseResponse response) {
                CommonUploadSignResponse uploadResponse = (CommonUploadSignResponse) response;
                List<String> data = uploadResponse.getData();
                Log.e("uploadPhotoS", JSON.toJSONString(data));
                if (completionHandler != null) {
                    completionHandler.complete(JSON.toJSONString(data));
                }
            }
        }, new OnErrorCallback() {

            @Override
            public void onError(BaseResponse response) {
                if (completionHandler != null) {
                    completionHandler.complete("[]");
                }
            }
        });
    }

    /**
     * Same shape again for the contract response. It answers "[]" on error.
     */
    private void uploadPhotoContract(UploadCompressFilesRequest repository, final CompletionHandler<String> completionHandler) {
        NetWork.request(this, repository, new OnSuccessCallback() {

            @Override
            public void onSuccess(BaseResponse response) {
                CommonUploadContractResponse uploadResponse = (CommonUploadContractResponse) response;
                List<String> data = uploadResponse.getData();
                Log.e("uploadPhotoC", JSON.toJSONString(data));
                if (completionHandler != null) {
                    completionHandler.complete(JSON.toJSONString(data));
                }
            }
        }, new OnErrorCallback() {

            @Override
            public void onError(BaseResponse response) {
                if (completionHandler != null) {
                    completionHandler.complete("[]");
                }
            }
        });
    }


    /**
     * 上传证件并识别信息
     *
     * @param type              证件类型，1、身份证正面；2、身份证反面
     * @param photo             证件照片
     * @param completionHandler JS回调
     */
    private void startCompressAndUploadCertificate(final int type, Photo photo, final CompletionHandler<String> completionHandler) {
        // type is captured for the callback and written into the returned JSON, so the page can
        // tell which certificate a reply belongs to. For example, type 2 yields an object that
        // includes "type":2.
        CertificateUploadRequest request = new CertificateUploadRequest(type, photo.getSourcePath());
        request.compress(new UploadCompressFilesRequest.CompressCallback() {
            @Override
            public void onOver(UploadCompressFilesRequest repository) {
                NetWork.request(CarrierActivity.this, repository, new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        CertificateUploadResponse uploadResponse = (CertificateUploadResponse) response;
                        JSONObject data = uploadResponse.getData();
                        // If the server returns no data, or the handler is null, only a toast is
                        // shown and the handler is not completed.
                        if (data != null && completionHandler != null) {
                            data.put("type", type);
                            Log.i("ocr", data.toJSONString());
                            completionHandler.complete(JSON.toJSONString(data));
                        } else {
                            ToastUtils.show("识别未成功，请确保图片内容清晰并重新上传！");
                        }
                    }
                }, new OnErrorCallback() {
                    @Override
                    public void onError(BaseResponse response) {
                        if (completionHandler != null) {
                            // Errors complete with no argument rather than a JSON string.
                            completionHandler.complete();
                        }
                    }
                });
            }
        });
    }

    // 地理反编码并压缩上传水印图片
    private void startGeocoderTian(final String path, final CompletionHandler<String> completionHandler) {
        // Uses the last fix kept by LocationService rather than requesting a new one. Without a
        // fix, the handler is completed empty and nothing is uploaded.
        Location location = LocationService.getLocation();
        if (location == null) {
            ToastUtils.show("定位功能未开启，获取位置失败");
            if (completionHandler != null) {
                completionHandler.complete();
            }
            return;
        }
        // Coordinates go out as decimal strings in longitude, latitude order, matching the request
        // constructor's argument order.
        String longitude = String.valueOf(location.getLongitude());
        String latitude = String.valueOf(location.getLatitude());
        NetWork.request(this, new GeocoderTianReverseRequest(longitude, latitude), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                GeocoderTianReverseResponse geocoderTianReverseResponse = (GeocoderTianReverseResponse) response;
                String formattedAddress = geocoderTianReverseResponse.getResult().getFormatted_address();
                // The formatted address from the reverse lookup becomes the text sent with the
                // picture in the watermark upload.
                CarrierActivity.this.startCompressAndUploadWaterMark(formattedAddress, path, completionHandler);
            }
        });
    }

    /**
     * The address and picture path travel in one request, which is compressed before sending. The
     * response's data is handed directly to the page's handler.
     */
    private void startCompressAndUploadWaterMark(String address, String path, final CompletionHandler<String> completionHandler) {
        SpecialUploadPictureInfoRequest specialUploadPictureInfoRequest = new SpecialUploadPictureInfoRequest(path, address);
        specialUploadPictureInfoRequest.compress(new UploadCompressFilesRequest.CompressCallback() {
            @Override
            public void onOver(UploadCompressFilesRequest repository) {
                NetWork.request(CarrierActivity.this, repository, new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        SpecialUploadPictureInfoResponse specialUploadPictureInfoResponse = (SpecialUploadPictureInfoResponse) response;
                        if (specialUploadPictureInfoResponse != null && completionHandler != null) {
                            completionHandler.complete(specialUploadPictureInfoResponse.getData());
                        }
                    }
                }, new OnErrorCallback() {
                    @Override
                    public void onError(BaseResponse response) {
                        if (completionHandler != null) {
                            completionHandler.complete();
                        }
                    }
                });
            }
        });
    }



    /**
     * 检测应用是否安装
     *
     * @param context
     * @param name    包名
     * @return
     */
    private boolean isAvilible(Context context, String name) {
        // Collects every installed package name into a list and checks whether it contains the
        // given name. A null list from the package manager is treated as no packages installed.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        return pName.contains(name);
    }

    //校验认证
    private void checkVerifyFlag() {
        // At three or more counted verifications the prompt is shown and the counter resets. For
        // example, fail, quit, fail shows it on the third result, and the next three results start
        // counting from zero.
        if (driverVerifyFlag >= 3) {
            PromptDialog.get().prompt("系统监测到您多次认证失败，请您按失败原因进行调整，或联系示例客服获得帮助！客服电话：10000000000")
                    .backToDismiss(false)
                    .yesText("确定")
                    .show(CarrierActivity.this);
            driverVerifyFlag = 0;
        }
    }

    /**
     * Counts failed and unfinished verifications within this activity instance only. It is not
     * persisted.
     */
    private int driverVerifyFlag = 0;

    /**
     * 吐司
     *
     * @param toast
     */
    private void showToastOnUIThread(final String toast) {
        // Verification callbacks may not run on the main thread, so the toast is posted through
        // runOnUiThread.
        runOnUiThread(() -> ToastUtils.show(toast));
    }

    class DSBridge {

        static final String TAG = "DSBridge";

        @JavascriptInterface
        public void goToAmap(Object msg) {
            // Checks for the map app by package name. When it is absent, only a toast is shown,
            // posted to the UI thread.
            if (!isAvilible(CarrierActivity.this, "com.autonavi.minimap")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("未安装高德地图，请安装");
                    }
                });
            } else {
                Log.e("goToAmap", msg.toString());
                JSONObject data = JSON.parseObject(msg.toString());
                String uri = "amapuri://route/plan?sourceApplication=maxuslife";
                String slat = data.getString("slat");
                String slon = data.getString("slon");
                String sname = data.getString("sname");
                String dlat = data.getString("dlat");
                String dlon = data.getString("dlon");
                String dname = data.getString("dname");
                // The page's "m" code is translated into the mode value placed in the URI: 1
                // becomes 4, 2 becomes 3, 3 becomes 5, 8 and 10 become 0, and 11 becomes 2. Any
                // other code leaves final_sort at its initial value.
                String sort = data.getString("m");
                String final_sort = "";
                switch (sort) {
                    case "1":
                        final_sort = "4";
                        break;
                    case "2":
                        final_sort = "3";
                        break;
                    case "3":
                        final_sort = "5";
                        break;
                    case "8":
                    case "10":
                        final_sort = "0";
                        break;
                    case "11":
                        final_sort = "2";
                        break;
                    default:
                        break;
                }
                // Start and destination fields are appended as the page sent them. dev and t are
                // fixed at 0 for every request.
                uri += "&slat=" + slat + "&slon=" + slon + "&sname=" + sname + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + dname + "&dev=0" + "&m=" + final_sort + "&t=0";
                Intent intent = new Intent("android.intent.action.VIEW");
                // setPackage delivers the VIEW intent only to the app whose installation was
                // checked above.
                intent.setPackage("com.autonavi.minimap");
                intent.setData(Uri.parse(uri));
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public String getToken(Object msg) {
            // Synchronous bridge call: the token goes straight back to the page as the return
            // value, and the argument is ignored.
            return User.INSTANCE.getToken();
        }

        //获取最后一次的定位
        @JavascriptInterface
        public void getLastLocation(Object msg, CompletionHandler<String> handler) {
            if (handler != null) {
                // Serializes the location by splitting its toString() output on "#", then each
                // piece on "=". For example, "lat=30.1#lng=120.2" becomes
                // {"lat":"30.1","lng":"120.2"}. Values stay strings, and pieces that do not split
                // into exactly two parts are skipped.
                Location lastLocation = LocationService.getLocation();
                if (lastLocation == null) {
                    // With no stored fix, the page receives an empty JSON object.
                    handler.complete("{}");
                } else {
                    JSONObject obj = new JSONObject();
                    String[] entries = lastLocation.toString().split("#");
                    for (int i = 0; i < entries.length; i++) {
                        String entry = entries[i];
                        String[] keyValue = entry.split("=");
                        if (keyValue.length == 2) {
                            obj.put(keyValue[0].trim(), keyValue[1].trim());
                        } else {
                            System.out.println("Invalid format for input string");
                        }
                    }
                    handler.complete(obj.toJSONString());
                }
            }
        }

        //原生跳转司机路线页面
        @JavascriptInterface
        public void nativeDriverPath(Object msg, CompletionHandler<String> handler) {
            // order_id is read with getIntValue, so a missing id becomes 0 and is still passed to
            // AMapPathActivity. The page is told the jump succeeded right after the activity is
            // started.
            JSONObject data = JSON.parseObject(msg.toString());
            Bundle bundle = new Bundle();
            bundle.putInt("id", data.getIntValue("order_id"));
            JumpIntent.jump(CarrierActivity.this, AMapPathActivity.class, bundle);
            //给JS的返回
            if (handler != null) {
                handler.complete("跳转成功");
            }
        }

        /**
         * 分享
         *
         * @param msg     data: { share_url:(string)分享地址,share_title:(string)标题,share_img:(string)描述图片,share_describe:(string)描述文字 }
         * @param handler 回调
         *                回调函数handler(result)参数，result:(string)
         */
        @JavascriptInterface
        public void share(Object msg, final CompletionHandler<String> handler) {
            // Each share outcome answers the page with a short status. On error, the SDK's message
            // is returned only when it is non-empty and at most 30 characters long. For example, a
            // 45-character message is replaced by the generic failure text.
            JSONObject data = JSON.parseObject(msg.toString());
            ShareDialog.get()
                    .url(data.getString("share_url"))
                    .title(data.getString("share_title"))
                    .thumb(data.getString("share_img"))
                    .describe(data.getString("share_describe"))
                    .callback(new UMShareListener() {

                        @Override
                        public void onStart(SHARE_MEDIA platform) {
                            Log.d("###", "成功调起分享");
                        }

                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            if (handler != null) {
                                handler.complete("分享成功");
                            }
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {
                            if (handler != null) {
                                if (t != null && !TextUtils.isEmpty(t.getLocalizedMessage()) && t.getLocalizedMessage().length() <= 30) {
                                    handler.complete(t.getLocalizedMessage());
                                } else {
                                    handler.complete("分享失败");
                                }
                            }
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                            if (handler != null) {
                                handler.complete("分享取消");
                            }
                        }
                    })
                    .show(CarrierActivity.this);
        }

        /*********************************
         * 功能：电子签名转图片并上传
         **********************************/
        @JavascriptInterface
        public void signToImg(Object msg, final CompletionHandler<String> handler) {
            // msg must be the base64 string itself, because it is cast directly.
            // FileUtil.base64ToFile returns the written file's path, and a null path answers "[]"
            // without uploading.
            signHandler = handler;
            signArgs = msg;
            String baseString = (String) msg;
            //base转file对象
            String path = FileUtil.base64ToFile(baseString);
            if (path == null) {
                handler.complete("[]");
                return;
            }
            List<String> photos = new ArrayList<>();
            photos.add(path);
            startCompressAndUploadSign(photos, signHandler);
        }

        //图片选择
        @JavascriptInterface
        public void choosePhoto(Object msg, final CompletionHandler<String> handler) {
            // msg is the maximum photo count and is cast to int, so the page must pass a number. A
            // null msg becomes 0 and is passed to the picker unchanged. All picked photos are
            // uploaded in one request.
            int size = msg == null ? 0 : (int) msg;
            PhotoPicker.get().size(size).callback(new PhotoPickerCallback() {
                @Override
                public void onPickerOver(List<Photo> photo_list) {
                    List<String> photos = new ArrayList<>();
                    for (Photo photo : photo_list) {
                        photos.add(photo.getSourcePath());
                    }
                    startCompressAndUpload(photos, handler);
                }
            }).show(CarrierActivity.this);
        }

        //图片选择并裁剪（二手车）
        @JavascriptInterface
        public void choosePhotoUsedCar(Object msg, final CompletionHandler<String> handler) {
            // The picker is limited to one photo regardless of msg. That photo is cropped square,
            // and the upload happens later in onActivityResult using usedCarHandler.
            usedCarHandler = handler;
            int size = msg == null ? 0 : (int) msg;
            PhotoPicker.get().size(1).callback(new PhotoPickerCallback() {
                @Override
                public void onPickerOver(List<Photo> photo_list) {
                    List<String> photos = new ArrayList<>();
                    selectSize = photo_list.size();
                    Uri outputUri = Uri.fromFile(new File(photo_list.get(0).getSourcePath()));
                    beginCrop(outputUri);
                }
            }).show(CarrierActivity.this);
        }


        @JavascriptInterface
        public void choosePhotoWaterMark(Object msg, final CompletionHandler<String> handler) {
            PhotoPicker.get().size(1)
                    .callback(new PhotoPickerCallback() {
                        @Override
                        public void onPickerOver(List<Photo> photo_list) {
                            // An empty selection leaves the handler unanswered. A picked photo
                            // goes through reverse geocoding before its upload.
                            if (photo_list != null && photo_list.size() > 0) {
                                CarrierActivity.this.startGeocoderTian(photo_list.get(0).getSourcePath(), handler);
                            }
                        }
                    }).show(CarrierActivity.this);
        }

        /**
         * 图片选择 － 证件照
         *
         * @param msg     data: { type:(int)图片类型 }
         * @param handler 回调
         *                回调函数handler(result)参数，result:(string) 识别结果JSON
         */
        @JavascriptInterface
        public void chooseCertificatePhoto(Object msg, final CompletionHandler<String> handler) {
            // msg is parsed into CertificateTypeBean before the picker opens, and the parsed type
            // is reused once the user picks. An empty selection shows a toast.
            CertificateTypeBean typeBean = JSON.parseObject(msg.toString(), CertificateTypeBean.class);
            PhotoPicker.get().size(1)
                    .callback(new PhotoPickerCallback() {
                        @Override
                        public void onPickerOver(List<Photo> photo_list) {
                            if (photo_list != null && photo_list.size() > 0) {
                                startCompressAndUploadCertificate(typeBean.getType(), photo_list.get(0), handler);
                            } else {
                                ToastUtils.show("图片选择错误");
                            }
                        }
                    }).show(CarrierActivity.this);
        }

        @JavascriptInterface
        public void openCustomTakePhoto(Object data, final CompletionHandler<String> handler) {
            // Opens the custom camera with the DZ_POUND_BILL layer type and the current user's id.
            // The picture's path goes through the general upload path as a one-item list.
            com.pelmeria.camera.CameraActivity.startMe(CarrierActivity.this, MongolianLayerType.DZ_POUND_BILL, new OnCameraTakeOverListener() {
                @Override
                public void onOver(String path) {
                    startCompressAndUpload(Collections.singletonList(path), handler);
                }
            }, User.INSTANCE.getUserInfo().getId());
        }

        /**************************************
         *功能：唤起导航app
         *data:{"lat":维度 ,"lng":经度}
         ***************************************/
        @JavascriptInterface
        public void openNavigation(Object data, final CompletionHandler<String> handler) {
            try {
                // Parse or dialog errors are caught and reported to the page with the exception
                // message. On success the page is answered as soon as the dialog is requested.
                JSONObject object = JSON.parseObject(data.toString());
                double lat = object.getDouble("lat");
                double lng = object.getDouble("lng");
                NavigationDialog.show(CarrierActivity.this, lat, lng);
                if (handler != null) {
                    handler.complete("成功调起");
                }
            } catch (Throwable e) {
                e.printStackTrace();
                if (handler != null) {
                    handler.complete("调起失败 -> 错误：" + e.getMessage());
                }
            }
        }


        //      打开信用详情页
        //       data:{"flag": 服务代码,"token":token,"userId":用户id}
        @JavascriptInterface
        public void openCreditDetail(Object data, final CompletionHandler<String> handler) {
            // Forwards flag, token and userId from the page as extras. getIntValue makes flag and
            // userId 0 when they are missing.
            Intent intent = new Intent(CarrierActivity.this, CreditDetailActivity.class);
            JSONObject object = JSON.parseObject(data.toString());
            intent.putExtra("flag", object.getIntValue("flag"));
            intent.putExtra("token", object.getString("token"));
            intent.putExtra("userId", object.getIntValue("userId"));
            startActivity(intent);
        }

        // 打开油卡页面
        @JavascriptInterface
        public void openOilPage(Object data, final CompletionHandler<String> handler) {
            // Passes token, userId and username through to OilListActivity as extras.
            Intent intent = new Intent(CarrierActivity.this, OilListActivity.class);
            JSONObject object = JSON.parseObject(data.toString());
            intent.putExtra("token", object.getString("token"));
            intent.putExtra("userId", object.getIntValue("userId"));
            intent.putExtra("username", object.getString("username"));
            startActivity(intent);
        }

        //      打开金子签
        //       data:{"url": 金子签链接}
        @JavascriptInterface
        public void openJZQPage(Object data, final CompletionHandler<String> handler) {
            // The url extra is handed to JZSignActivity unchanged.
            Intent intent = new Intent(CarrierActivity.this, JZSignActivity.class);
            JSONObject object = JSON.parseObject(data.toString());
            intent.putExtra("url", object.getString("url"));
            Log.i("aaa", "url=" + object.getString("url"));
            startActivity(intent);
        }

        @JavascriptInterface
        public void openContract(Object data, final CompletionHandler<String> handler) {
            // The handler is stored before the contract activity starts, so onActivityResult can
            // upload the returned file and answer this call.
            contractHandler = handler;
            Intent intent = new Intent(CarrierActivity.this, ContractActivity.class);
            JSONObject object = JSON.parseObject(data.toString());
            JSONObject orderData = object.getJSONObject("orderData");
            Log.i("contract","orderData="+orderData);
            intent.putExtra("userId", object.getIntValue("userId"));
            intent.putExtra("username", object.getString("username"));
            intent.putExtra("carId", object.getIntValue("carId")+"");
            intent.putExtra("goodsType", orderData.getString("goodsType"));
            // Load and unload extras join the area with its abbreviated address, with no separator
            // between them.
            intent.putExtra("loadArea", orderData.getString("loadArea")+orderData.getString("loadAbbreviationAddress"));
            intent.putExtra("unLoadArea", orderData.getString("unLoadArea")+orderData.getString("unloadAbbreviationAddress"));
            // The total is goodsPrice × goodsWeight rounded to the nearest integer. For example,
            // 120 × "3.5" gives 420, and 99 × "2.25" = 222.75 gives 223. If goodsWeight fails to
            // parse, weight stays 0 and the extra is 0.
            int price = 0;
            double weight = 0;
            try {
                price =  orderData.getIntValue("goodsPrice");
                weight = Double.parseDouble(orderData.getString("goodsWeight"));
            } catch (Exception e){
                e.printStackTrace();
            }
            intent.putExtra("price", (int) Math.round(price*weight));
            startActivityForResult(intent, REQUEST_CODE_CONTRACT);
        }


        /**
         * 退出登录
         *
         * @param data    data: null
         * @param handler 回调
         *                回调函数handler(result)参数，result:(string) "logout"
         */
        @JavascriptInterface
        public void logout(Object data, final CompletionHandler<String> handler) {
            // Runs on the UI thread. Cache and cookies are cleared before logout, and the page is
            // answered before finish() tears down the activity and its WebView.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        clearCacheAndCookie();
                        User.INSTANCE.logout(CarrierActivity.this);
                        if (handler != null) {
                            handler.complete("logout");
                        }
                        finish();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * 失效登录
         *
         * @param data    data: String
         * @param handler 回调
         *                回调函数handler(result)参数，result:(string) "loginInvalid"
         */
        @JavascriptInterface
        public void loginInvalid(Object data, final CompletionHandler<String> handler) {
            // The reason text is passed to the logout flow in a Bundle under "msg". Otherwise the
            // steps match logout.
            final String msg = String.valueOf(data);
            // 此处需要放在runOnUiThread来启动Activity
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        clearCacheAndCookie();
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", msg);
                        User.INSTANCE.logout(CarrierActivity.this, bundle);
                        if (handler != null) {
                            handler.complete("loginInvalid");
                        }
                        finish();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * 原生人脸识别
         *
         * @param data    data: String
         * @param handler 回调
         *                回调函数handler(result)参数，result:(string) 含audit和code的JSON
         */
        @JavascriptInterface
        public void startVerifyByNative(Object data, final CompletionHandler<String> handler) {
            // data is the verification token. WriteMapNullValue keeps both "audit" and "code" in
            // the JSON even when they are null, so the page sees both keys.
            String verifyToken = String.valueOf(data);
            RPVerify.startByNative(CarrierActivity.this, verifyToken, new RPEventListener() {
                @Override
                public void onFinish(RPResult auditResult, String code, String msg) {
                    JSONObject json = new JSONObject();
                    json.put("audit", auditResult);
                    json.put("code", code);
                    handler.complete(JSON.toJSONString(json, SerializerFeature.WriteMapNullValue));
                    // 通过认证会返回RPResult.AUDIT_PASS，未通过认证返回RPResult.AUDIT_FAIL，如果是用户主动退出或者是sdk内部出现异常，会返回RPResult.AUDIT_NOT
                    if (auditResult == RPResult.AUDIT_PASS) {
                        Log.d("###", "认证通过");
                        showToastOnUIThread("认证通过!");
                    } else if (auditResult == RPResult.AUDIT_FAIL) {
                        Log.d("###", "认证不通过");
                        showToastOnUIThread("认证不通过!");
                        // Failed and unfinished results both count towards the prompt in
                        // checkVerifyFlag.
                        driverVerifyFlag++;
                        checkVerifyFlag();
                    } else if (auditResult == RPResult.AUDIT_NOT) {
                        Log.d("###", "未认证");
                        showToastOnUIThread("未完成实名认证!");
                        driverVerifyFlag++;
                        checkVerifyFlag();
                    }
                }
            });
        }

        @JavascriptInterface
        public void positionStart(Object orderInfo, final CompletionHandler<String> handler) {
            Log.i("traffic", "开始定位>>>>>");
            // Builds one shipping note from the order JSON. The serial number is fixed at "0000",
            // and the area ids are sent as strings. After a successful start, each LocationService
            // update calls positionSend once more than interval ms have passed since
            // lastTimeMillis. For example, with interval 30000 and the last success at 100000 ms,
            // an update at 125000 is skipped and one at 131000 sends.
            JSONObject object = JSON.parseObject(orderInfo.toString());
            String orderNo = object.getString("orderNo");
            int loadAreaId = object.getIntValue("loadAreaId");
            int unLoadAreaId = object.getIntValue("unLoadAreaId");
            String vehicleNumber = object.getString("vehicleNumber");
            String driverName = object.getString("driverName");
            String startLocationText = object.getString("startLocationText");
            double startLatitude = object.getDouble("startLatitude");
            double startLongitude = object.getDouble("startLongitude");
            String endLocationText = object.getString("endLocationText");
            double endLatitude = object.getDouble("endLatitude");
            double endLongitude = object.getDouble("endLongitude");

            ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
            shippingNoteInfo.setShippingNoteNumber(String.valueOf(orderNo));
            shippingNoteInfo.setSerialNumber("0000");
            shippingNoteInfo.setStartCountrySubdivisionCode(String.valueOf(loadAreaId));
            shippingNoteInfo.setEndCountrySubdivisionCode(String.valueOf(unLoadAreaId));
            shippingNoteInfo.setStartLocationText(startLocationText);
            shippingNoteInfo.setStartLatitude(startLatitude);
            shippingNoteInfo.setStartLongitude(startLongitude);
            shippingNoteInfo.setEndLocationText(endLocationText);
            shippingNoteInfo.setEndLatitude(endLatitude);
            shippingNoteInfo.setEndLongitude(endLongitude);
            ShippingNoteInfo[] shippingNoteInfos = {shippingNoteInfo};
            com.hdgq.locationlib.listener.OnResultListener listener = new com.hdgq.locationlib.listener.OnResultListener() {
                @Override
                public void onFailure(String s, String s1) {
                    Log.i("traffic", "开启失败>>>>>" + s + ">>>>>" + s1);
                }

                // 开启成功后，按返回的间隔在定位更新时推送位置
                @Override
                public void onSuccess(List<ShippingNoteInfo> list) {
                    Log.i("traffic", "开启成功>>>>>");
                    if (list != null) {
                        // Only the first returned note's interval is used. The send listener is
                        // registered only when the SDK returns a list.
                        interval = list.get(0).getInterval();
                        LocationService.send(new LocationService.OnSendLocationSucccessListener() {
                            @Override
                            public void onSendLocation(Location location) {
                                if (System.currentTimeMillis() - lastTimeMillis > interval) {
                                    positionSend(vehicleNumber, driverName, shippingNoteInfos);
                                }
                            }
                        });
                    }
                }
            };

            LocationOpenApi.start(CarrierActivity.this, vehicleNumber, driverName, "", shippingNoteInfos, listener);

            // The page is answered right after the start request is issued, before the tracking
            // SDK reports success or failure.
            if (handler != null) {
                handler.complete("positionStart");
            }
        }

        /**
         * Called from the location listener registered by positionStart. Only a successful send
         * updates interval and lastTimeMillis, so after a failure the next location update tries
         * again immediately.
         */
        public void positionSend(String vehicleNumber, String driverName, ShippingNoteInfo[] shippingNoteInfos) {
            LocationOpenApi.send(CarrierActivity.this, vehicleNumber, driverName, "", shippingNoteInfos, new OnSendResultListener() {
                @Override
                public void onFailure(String s, String s1, List<ShippingNoteInfo> list) {
                    Log.i("traffic", "推送失败>>>>>" + s + ">>>>>" + s1);
                }

                @Override
                public void onSuccess(List<ShippingNoteInfo> list) {
                    interval = list.get(0).getInterval();
                    lastTimeMillis = System.currentTimeMillis();
                }
            });
        }

        @JavascriptInterface
        public void positionStop(Object orderInfo, final CompletionHandler<String> handler) {
            Log.i("traffic", "结束定位>>>>>");
            // Rebuilds the note from the same fields positionStart reads. Only a successful stop
            // calls LocationService.stopSend, so after a failed stop the location listener stays
            // registered and reports can continue.
            JSONObject object = JSON.parseObject(orderInfo.toString());
            String orderNo = object.getString("orderNo");
            int loadAreaId = object.getIntValue("loadAreaId");
            int unLoadAreaId = object.getIntValue("unLoadAreaId");
            String vehicleNumber = object.getString("vehicleNumber");
            String driverName = object.getString("driverName");
            String startLocationText = object.getString("startLocationText");
            double startLatitude = object.getDouble("startLatitude");
            double startLongitude = object.getDouble("startLongitude");
            String endLocationText = object.getString("endLocationText");
            double endLatitude = object.getDouble("endLatitude");
            double endLongitude = object.getDouble("endLongitude");

            ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
            shippingNoteInfo.setShippingNoteNumber(String.valueOf(orderNo));
            shippingNoteInfo.setSerialNumber("0000");
            shippingNoteInfo.setStartCountrySubdivisionCode(String.valueOf(loadAreaId));
            shippingNoteInfo.setEndCountrySubdivisionCode(String.valueOf(unLoadAreaId));
            shippingNoteInfo.setStartLocationText(startLocationText);
            shippingNoteInfo.setStartLatitude(startLatitude);
            shippingNoteInfo.setStartLongitude(startLongitude);
            shippingNoteInfo.setEndLocationText(endLocationText);
            shippingNoteInfo.setEndLatitude(endLatitude);
            shippingNoteInfo.setEndLongitude(endLongitude);
            ShippingNoteInfo[] shippingNoteInfos = {shippingNoteInfo};
            com.hdgq.locationlib.listener.OnResultListener listener = new com.hdgq.locationlib.listener.OnResultListener() {
                @Override
                public void onFailure(String s, String s1) {
                    Log.i("traffic", "结束失败>>>>>" + s + ">>>>>" + s1);
                }

                @Override
                public void onSuccess(List<ShippingNoteInfo> list) {
                    Log.i("traffic", "结束成功>>>>>");
                    LocationService.stopSend();
                }
            };
            LocationOpenApi.stop(CarrierActivity.this, vehicleNumber, driverName, "", shippingNoteInfos, listener);

            // Answered immediately, whatever the stop outcome turns out to be.
            if (handler != null) {
                handler.complete("positionStop");
            }
        }

        //扫描二维码
        @JavascriptInterface
        public void getScan(Object data, final CompletionHandler<String> handler) {
            Log.i("getScan", "触发扫描二维码>>>>>");
            // The callback is set right after the scanner launches. That is early enough, because
            // the result arrives later through onActivityResult under QR_CODE_RESULT. A newer call
            // replaces the callback.
            JumpIntent.jump(CarrierActivity.this, QrCodeActivity.class, QR_CODE_RESULT);
            //扫描回调
            setQRScanCallback(new OnScanResult() {
                @Override
                public void onScanResult(String qrMessage) {
                    if (handler != null) {
                        Log.i("getScan", "回调扫描结果>>>>>" + qrMessage);
                        handler.complete(qrMessage);
                    }
                }
            });
        }

        // 角色刷新
        @JavascriptInterface
        public void updateRole(Object msg, final CompletionHandler<String> handler) {
            // Refreshes the user on the UI thread. On success it re-runs the role check against
            // this activity.
            CarrierActivity.this.runOnUiThread(() -> User.INSTANCE.refresh(new OnSuccessCallback() {

                @Override
                public void onSuccess(BaseResponse response) {
                    User.INSTANCE.checkUserRole(CarrierActivity.this);
                }
            }, null, true));
        }

        /**
         * 身份证识别
         *
         * @param msg
         * @param handler
         */
        @JavascriptInterface
        public void idCardScan(Object msg, final CompletionHandler<String> handler) {
            // Stores msg and handler because the reply comes only after the OCR camera returns,
            // via onActivityResult, handleIDCard, recIDCard and uploadIDCard. uploadIDCard
            // re-parses idCardScanArgs for the type. Types other than 1 and 2 open no camera.
            idCardScanArgs = msg;
            idCardScanHandler = handler;
            CertificateTypeBean typeBean = JSON.parseObject(idCardScanArgs.toString(), CertificateTypeBean.class);
            if (typeBean.getType() == 1) {
                // 身份证正面拍照
                scanIDCardFront();
            } else if (typeBean.getType() == 2) {
                // 身份证反面拍照
                scanIDCardBack();
            }
        }

    }

    /*
     ********************
     * 处理二维码扫描结果
     ********************
     */
    private OnScanResult scanCallback;

    /**
     * Single-method callback linking getScan to the QR branch of onActivityResult.
     */
    private interface OnScanResult {
        public void onScanResult(String message);
    }

    public void setQRScanCallback(OnScanResult callback) {
        this.scanCallback = callback;
    }

    /**
     * video和audio的uri获取
     */
    public Uri queryUriforAudio(String path, Uri uri) {
        // Returns uri with the id read from the first column of the first matching row appended.
        // For example, id 42 gives uri + "/42". It returns null when the query yields no cursor or
        // no rows.
        File file = new File(path);
        int id = -1;
        String selection = uri + "=" + "'" + file.getAbsolutePath() + "'";
        Cursor cursor = CarrierActivity.this.getContentResolver().query(uri, null, selection, null, null);
        if (cursor == null) {
            Log.d("uritest", "queryUriforAudio: uri为空 1");
            return null;
        } else {
            if (cursor != null) {
                cursor.moveToFirst();
                if (cursor.isAfterLast()) {
                    id = -1; // uri不存在，先返回-1
                } else {
                    id = cursor.getInt(0);
                }
                cursor.close();
            }
        }
        if (id == -1) { // uri为null
            Log.d("uritest", "queryUriforAudio: uri为空 2");
            return null;
        } else {
            return Uri.withAppendedPath(uri, id + "");
        }
    }


    /**
     * File URIs and URIs without a scheme give their path directly. Content URIs are resolved
     * through the DATA column of the first row. Any other scheme, or a content URI with no such
     * row or column, yields null.
     */
    @SuppressLint("NewApi")
    public String getFilePath(final Context context, final Uri uri) {

        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Reads the DATA column of the first row of the query. A query with no rows gives null.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String path;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        } else {
            path = null;
        }

        cursor.close();
        return path;
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in initConfig. Without it, EventBus would
        // keep a reference to the destroyed activity and keep delivering jumpToGoodsInfo events to
        // it.
        super.onDestroy();
        // 释放内存资源
        CameraNativeHelper.release();
        EventBus.getDefault().unregister(this);
    }

    private void initAccessToken() {
    }

    /**
     * When an OCR token arrives, this initialises the native camera helper with the SDK license.
     * Init errors 10, 11 and 12 map to the log messages below, and any other code is logged as its
     * number.
     */
    private OnResultListener<AccessToken> mResultListener = new OnResultListener<AccessToken>() {
        @Override
        public void onResult(AccessToken accessToken) {
            Log.i("OCR", "OnResultListener AccessToken received");
            // 在授权成功后调用
            CameraNativeHelper.init(CarrierActivity.this, OCR.getInstance(CarrierActivity.this).getLicense(), new CameraNativeHelper.CameraNativeInitCallback() {
                @Override
                public void onError(int errorCode, Throwable e) {
                    String msg;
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
            });
        }

        @Override
        public void onError(OCRError error) {
            error.printStackTrace();
            error.getMessage();
        }
    };

    /**
     * 识别身份证数据
     *
     * @param idCardSide  识别身份证的类型
     * @param filePath    图片路径
     */
    private void recIDCard(String idCardSide, String filePath) {
        // Chooses which stored image to upload by the side it was called with, then hands that
        // path to uploadIDCard.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长。
        param.setImageQuality(40);

        if (IDCardParams.ID_CARD_SIDE_FRONT == idCardSide) {
            uploadIDCard(frontIDCardImgPath);
        } else if (IDCardParams.ID_CARD_SIDE_BACK == idCardSide) {
            uploadIDCard(backIDCardImgPath);
        }
    }

    private void uploadIDCard(String imgPath) {
        // Does nothing unless idCardScan has stored both the args and the handler. Parse and
        // upload setup failures are caught and printed.
        if (idCardScanHandler != null && idCardScanArgs != null) {
            try {
                //解析前端参数
                CertificateTypeBean typeBean = JSON.parseObject(idCardScanArgs.toString(), CertificateTypeBean.class);
                Photo idCardPhoto = new Photo();
                idCardPhoto.setSourcePath(imgPath);
                startCompressAndUploadCertificate(typeBean.getType(), idCardPhoto, idCardScanHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 身份证拍照
     */
    public void scanIDCardFront() {
        // A new timestamped output file is created first, and its path is kept in
        // frontIDCardImgPath. The camera writes the photo there, and the content type comes back
        // in the result so handleIDCard knows which side was taken.
        Intent intent = new Intent(CarrierActivity.this, CameraActivity.class);
        frontIDCardImgPath = getSaveFile(getApplication(), FRONT_IMG_FILE).getAbsolutePath();
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, frontIDCardImgPath);
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, false);
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, "IDCardFront");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 身份证拍照
     */
    public void scanIDCardBack() {
        // Same as the front scan, but for the back side and backIDCardImgPath.
        Intent intent = new Intent(CarrierActivity.this, CameraActivity.class);
        backIDCardImgPath = getSaveFile(getApplication(), BACK_IMG_FILE).getAbsolutePath();
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, backIDCardImgPath);
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, false);
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, "IDCardBack");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Files go in an "img" folder under the app's internal files dir. Each is named with a
     * fourteen-digit, second-resolution timestamp, an underscore and imgName. Two calls in the
     * same second with the same name return the same existing file. createNewFile failures are
     * only printed, and the File is returned either way.
     */
    private File getSaveFile(Context context, String imgName) {
        File file = new File(context.getFilesDir(), "img");
        if (!file.exists()) {
            file.mkdirs();
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String dateString = formatter.format(date);
        file = new File(file, dateString + "_" + imgName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /*
     **********************
     * 身份证图片识别
     **********************
     */
    private void handleIDCard(String contentType) {
        // contentType comes from the OCR camera result. An empty or unknown value does nothing,
        // and a side is processed only if its path was set by the matching scan method.
        if (!TextUtils.isEmpty(contentType)) {
            String idCardSide = null;
            if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                idCardSide = IDCardParams.ID_CARD_SIDE_FRONT;
                if (!TextUtils.isEmpty(frontIDCardImgPath)) {
                    recIDCard(idCardSide, frontIDCardImgPath);
                }
            } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                idCardSide = IDCardParams.ID_CARD_SIDE_BACK;
                if (!TextUtils.isEmpty(backIDCardImgPath)) {
                    recIDCard(idCardSide, backIDCardImgPath);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionUtil so the callback registered in onCreate receives
        // the denied permissions.
        PermissionUtil.handleResult(requestCode, permissions, grantResults);
    }
}
