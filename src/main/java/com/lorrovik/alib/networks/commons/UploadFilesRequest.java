/*
 * Sends parameters and files together as one multipart/form-data POST body. Files are queued per
 * form field through the add methods, which skip empty keys, empty paths and null files and append
 * to a list created on first use. buildRequestBody then writes each paramsMap entry as a text part
 * and each queued file as a file part under its field name, with a media type guessed from its
 * extension.
 */
package com.lorrovik.alib.networks.commons;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadFilesRequest extends BaseRequest {
    protected HashMap<String, List<File>> filesMap = new HashMap<>();

    public UploadFilesRequest() {
        setLoadingContent("正在上传");
    }

    private List<File> getFromMap(String key) {
        List<File> files = filesMap.get(key);

        if (null == files) {
            files = new ArrayList<>();
            filesMap.put(key, files);
        }
        return files;
    }

    public void addPath(String key, String path) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(path)) return;

        getFromMap(key).add(new File(path));
    }

    public void addPaths(String key, List<String> paths) {
        if (TextUtils.isEmpty(key) || paths == null) return;

        List<File> files = getFromMap(key);

        for (String path : paths) {
            if (TextUtils.isEmpty(path)) continue;
            files.add(new File(path));
        }
    }

    public void addFile(String key, File file) {
        if (TextUtils.isEmpty(key) || file == null) return;

        getFromMap(key).add(file);
    }

    public void addFiles(String key, List<File> inputFiles) {
        if (TextUtils.isEmpty(key) || inputFiles == null) return;

        List<File> files = getFromMap(key);

        for (File file : inputFiles) {
            if (file == null) continue;
            files.add(file);
        }
    }

    @Override
    protected RequestBody buildRequestBody() {
        // paramsJson plays no part here; every parameter goes out as a text part with its value
        // stringified.
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        Set<String> paramsKeys = paramsMap.keySet();
        Log.d("network", "开始请求 请求参数 param -> key = value");

        for (String key : paramsKeys) {
            Log.d("network", "          param -> " + key + " = " + paramsMap.get(key));
            bodyBuilder.addFormDataPart(key, paramsMap.get(key) + "");
        }

        Set<Map.Entry<String, List<File>>> entries = filesMap.entrySet();

        Log.d("network", "请求文件 文件参数 file -> key = value");

        for (Map.Entry<String, List<File>> entry : entries) {
            String key = entry.getKey();
            List<File> files = entry.getValue();

            for (File file : files) {
                try {
                    String path = file.getPath();
                    String suffix = "";

                    if (!TextUtils.isEmpty(path)) {
                        int dotIndex = path.lastIndexOf(".");
                        // The dot must exist and not be last: "a/b.jpg" gives "jpg", while "a/b."
                        // and "a/b" give no suffix and fall back to application/octet-stream.
                        if (dotIndex != -1 && dotIndex < (path.length() - 1)) {
                            suffix = path.substring(dotIndex + 1);
                        }
                    }

                    // unknown extensions fall back to a generic binary type
                    String mimeType = TextUtils.isEmpty(suffix) ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
                    MediaType type = MediaType.parse(mimeType == null ? "application/octet-stream" : mimeType);

                    Log.d("network", "          file -> " + key + " = " + path);
                    // A file that throws while its part is built is skipped, and the remaining
                    // files are still added.
                    bodyBuilder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(type, file));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        RequestBody requestBody;

        try {
            // OkHttp refuses to build a multipart body with no parts, so a request with no
            // parameters and no files returns null here and buildRequest then throws.
            requestBody = bodyBuilder.build();
        } catch (Throwable e) {
            requestBody = null;
            e.printStackTrace();
        }

        return requestBody;
    }
}
