/*
 * Uploads signing files to the shared upload endpoint under the key files, and adds the token
 * header when one is stored, as AppBaseRequest would.
 */
package com.valdevio.dzhy.networks.common.request;

import android.text.TextUtils;

import com.lorrovik.alib.networks.commons.UploadLubanFilesRequest;
import com.valdevio.dzhy.base.User;

import java.util.List;

/**
 * 签署
 */

public class CommonUploadSignRequest extends UploadLubanFilesRequest {

    public CommonUploadSignRequest(List<String> filePath) {
        setMethodName("/common/upload");
        if (!TextUtils.isEmpty(User.INSTANCE.getToken())) {
            addHeader("x-access-token", User.INSTANCE.getToken());
        }
        addPaths("files", filePath);
    }
}
