/*
 * Uploads a list of files to /common/upload under the key files, and adds a stored token as a
 * header itself, as AppBaseRequest does for other requests.
 */
package com.valdevio.dzhy.networks.common.request;

import android.text.TextUtils;

import com.lorrovik.alib.networks.commons.UploadLubanFilesRequest;
import com.valdevio.dzhy.base.User;

import java.util.List;

public class CommonUploadContractRequest extends UploadLubanFilesRequest {

    public CommonUploadContractRequest(List<String> filePath) {
        setMethodName("/common/upload");
        if (!TextUtils.isEmpty(User.INSTANCE.getToken())) {
            addHeader("x-access-token", User.INSTANCE.getToken());
        }
        addPaths("files", filePath);
    }
}
