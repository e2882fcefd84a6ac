/*
 * Sends the given file paths to /common/upload under the key files; a stored token is added as a
 * header here because this class does not inherit from AppBaseRequest.
 */
package com.valdevio.dzhy.networks.common.request;

import android.text.TextUtils;

import com.lorrovik.alib.networks.commons.UploadLubanFilesRequest;
import com.valdevio.dzhy.base.User;

import java.util.List;

/**
 * 个人资料上传图片请求
 */

public class CommonUploadRequest extends UploadLubanFilesRequest {

    public CommonUploadRequest(List<String> filePath) {
        setMethodName("/common/upload");
        if (!TextUtils.isEmpty(User.INSTANCE.getToken())) {
            addHeader("x-access-token", User.INSTANCE.getToken());
        }
        addPaths("files", filePath);
    }
}
