/*
 * Uploads one image from a local path to /special/uploadPictureInfo with an address text. It
 * extends the upload request base rather than AppBaseRequest.
 */
package com.valdevio.dzhy.networks.carrier.request;

import android.text.TextUtils;

import com.lorrovik.alib.networks.commons.UploadLubanFilesRequest;
import com.valdevio.dzhy.base.User;

/**
 * 特殊类型上传图片
 */

public class SpecialUploadPictureInfoRequest extends UploadLubanFilesRequest {
    public SpecialUploadPictureInfoRequest(String path, String address) {
        setMethodName("/special/uploadPictureInfo");
        // The token header is added only when User.INSTANCE holds a non-empty token; otherwise the
        // upload is sent without it.
        if (!TextUtils.isEmpty(User.INSTANCE.getToken())) {
            addHeader("x-access-token", User.INSTANCE.getToken());
        }
        // Both null and "" become the fixed text 未知 ("unknown"), so the address parameter is never
        // empty.
        if (TextUtils.isEmpty(address)) {
            address = "未知";
        }
        addPath("image", path);
        addParam("address", address);
    }
}
