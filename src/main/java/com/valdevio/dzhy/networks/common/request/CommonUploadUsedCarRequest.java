/*
 * Uploads several files at once to /common/uploadBatch rather than /common/upload, under the key
 * files, and adds the stored token as a header when present.
 */
package com.valdevio.dzhy.networks.common.request;

import android.text.TextUtils;

import com.lorrovik.alib.networks.commons.UploadLubanFilesRequest;
import com.valdevio.dzhy.base.User;

import java.util.List;

/**
 * 二手车估值评估
 */

public class CommonUploadUsedCarRequest extends UploadLubanFilesRequest {

    public CommonUploadUsedCarRequest(List<String> filePath) {
        setMethodName("/common/uploadBatch");
        if (!TextUtils.isEmpty(User.INSTANCE.getToken())) {
            addHeader("x-access-token", User.INSTANCE.getToken());
        }
        addPaths("files", filePath);
    }
}
