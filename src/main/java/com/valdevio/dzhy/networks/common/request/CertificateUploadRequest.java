/*
 * Uploads one certificate image for recognition and picks the endpoint from a numeric type. It
 * adds the token header itself, as AppBaseRequest does for other requests.
 */
package com.valdevio.dzhy.networks.common.request;

import android.text.TextUtils;

import com.lorrovik.alib.networks.commons.UploadLubanFilesRequest;
import com.valdevio.dzhy.base.User;

/**
 * 基本信息请求 （证件图片识别通用）
 */
public class CertificateUploadRequest extends UploadLubanFilesRequest {

    //    身份证 正面
    private final String ID_CARD_FRONT_URL = "/special/ocrIdCardFront";
    //  身份证 反面
    private final String ID_CARD_BACK_URL = "/special/ocrIdCardBack";
    // 驾驶证
    private final String DRIVER_LICENSE_URL = "/special/ocrDriverLicense";
    // 行驶证
    private final String VEHICLE_LICENSE_URL = "/special/ocrVehicleLicense";
    //  道路运输证
    private final String VEHICLE_ROAD_LICENSE_URL = "/special/ocrVehicleRoadLicense";
    //    运营资质证
    private final String TRANS_QUALIFICATION_CERT = "/special/ocrTransQualificationCert";

    /**
     * Type 1 and 2 are the ID card front and back, 3 the driver license, 4 the vehicle license, 5
     * the road transport certificate and 6 the transport qualification; any other value sets no
     * endpoint but still attaches the file.
     */
    public CertificateUploadRequest(int type, String filePath) {
        if (type == 1) {
            setMethodName(ID_CARD_FRONT_URL);
        } else if (type == 2) {
            setMethodName(ID_CARD_BACK_URL);
        } else if (type == 3) {
            setMethodName(DRIVER_LICENSE_URL);
        } else if (type == 4) {
            setMethodName(VEHICLE_LICENSE_URL);
        } else if (type == 5) {
            setMethodName(VEHICLE_ROAD_LICENSE_URL);
        } else if (type == 6) {
            setMethodName(TRANS_QUALIFICATION_CERT);
        }
        if (!TextUtils.isEmpty(User.INSTANCE.getToken())) {
            addHeader("x-access-token", User.INSTANCE.getToken());
        }
        // The file goes under the form key image.
        addPath("image", filePath);
    }
}
