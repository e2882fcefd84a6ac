/*
 * Downloader held as a shared instance. The caller sets a DownloadCallback and then calls
 * downloadFile. A string starting with "http" is fetched directly, and any other string is first
 * resolved to a URL through CommonGetImgUrlRequest. The response body is written to the given
 * path, and the callback gets 0 on success or -1 on any failure. The callback is stored on the
 * shared instance, so whichever callback was set last receives the result when a download
 * finishes.
 */
package com.valdevio.dzhy.utils;

import android.text.TextUtils;
import android.util.Log;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.valdevio.dzhy.networks.common.request.CommonGetImgUrlRequest;
import com.valdevio.dzhy.networks.common.response.CommonGetImgUrlResponse;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

/**
 * okhttp文件下载
 */
public class OkHttpDownloadFile {
    private final String TAG = "OkHttpDownloadFile";
    /**
     * The instance is created on the first getInstance() call and reused after that.
     */
    private static OkHttpDownloadFile okhttpDownloadFile = null;

    public static OkHttpDownloadFile getInstance() {
        if (okhttpDownloadFile == null) {
            okhttpDownloadFile = new OkHttpDownloadFile();
        }

        return okhttpDownloadFile;
    }

    public interface Callback {
        void onOver(String url);
    }

    /**
     * On error onOver(null) is delivered, and a -1 completion when a download callback is set (also
     * when the answer holds no URL); downloadFile then downloads nothing.
     */
    public void encryption(String oriUrl, final Callback callback){
        NetWork.request(null, new CommonGetImgUrlRequest(oriUrl), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                CommonGetImgUrlResponse commonGetImgUrlResponse=(CommonGetImgUrlResponse)baseResponse;
                // An empty answer reports -1 before onOver runs. downloadFile then sees the empty
                // URL and stops, so -1 is reported once.
                if (TextUtils.isEmpty(commonGetImgUrlResponse.getData()) && downloadCallback != null)
                    downloadCallback.onDownloadCompleted(-1);
                if (callback!=null)
                    callback.onOver(commonGetImgUrlResponse.getData());
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                if (callback!=null)
                    callback.onOver(null);
                if (downloadCallback != null)
                    downloadCallback.onDownloadCompleted(-1);
            }
        },false);
    }

    public void downloadFile(String oriUrl, final String filePath /*文件本地保存路径*/) {
        // With no callback set, nothing happens at all, not even a request. An empty oriUrl with a
        // callback reports -1.
        if (null == downloadCallback || TextUtils.isEmpty(oriUrl)) {
            if (downloadCallback != null) {
                downloadCallback.onDownloadCompleted(-1);
            }
            return;
        }
        Log.i(TAG, "download file=" + oriUrl);
        // The "http" prefix also covers https URLs.
        if (oriUrl.startsWith("http")){
            download(oriUrl, filePath);
        }else {
            encryption(oriUrl, new Callback() {
                @Override
                public void onOver(String url) {
                    if (TextUtils.isEmpty(url)) {
                        // No -1 is sent here because encryption has already reported it, in both
                        // its empty-data and error paths.
                        return;
                    }
                    download(url, filePath);
                }
            });
        }
    }

    /**
     * A new OkHttpClient is built for each call. enqueue runs the request asynchronously, and
     * OkHttp delivers both callbacks on a background thread, so DownloadCallback is not called on
     * the main thread.
     */
    private void download(String url, final String filePath) {
        // 获取系统开始下载的时间
        final long startTime = System.currentTimeMillis();
        Log.i("OkHttpDownloadFile", "startTime=" + startTime);
        //创建请求
        Request request = new Request.Builder().url(url).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The cause's message is logged when there is one, because it is usually more
                // specific than the wrapper's.
                String detailMessage = e.getCause() != null ? e.getCause().getMessage() : e.getMessage();
                Log.e(TAG, "fail===cause==" + detailMessage);
                downloadCallback.onDownloadCompleted(-1);
                e.printStackTrace();
            }
            /**
             * on Response中完成将文件写入sd卡的过程
             */

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink bufferedSink = null;
                try {
                    // A non-2xx status reports -1 and writes no file.
                    if (!response.isSuccessful()) {
                        downloadCallback.onDownloadCompleted(-1);
                        return;
                    }
                    //开始写入
                    bufferedSink = Okio.buffer(Okio.sink(new File(filePath)));
                    // The whole body is streamed to the file; an existing file at filePath is
                    // overwritten. Only successful HTTP statuses reach this point.
                    bufferedSink.writeAll(response.body().source());
                    // The sink is closed before 0 is reported, so the file is fully written by the
                    // time the caller is told it succeeded.
                    bufferedSink.close();
                    downloadCallback.onDownloadCompleted(0);

                    Log.i(TAG, "download success=" + filePath);
                    Log.i(TAG, "totalTime=" + (System.currentTimeMillis() - startTime));

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i(TAG, "download failed");
                    downloadCallback.onDownloadCompleted(-1);
                } finally {
                    if (bufferedSink != null) {
                        bufferedSink.close();
                    }
                }
            }
        });
    }

    public interface DownloadCallback {
        /**
         * 下载完成时调用
         * @param status 成功时= 0, 失败时 = -1
         */
        void onDownloadCompleted(int status);
    }

    /**
     * Read when each callback fires, not when the download starts. Replacing it redirects the
     * results of downloads already in progress.
     */
    private DownloadCallback downloadCallback;

    public OkHttpDownloadFile setDownloadCallback(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
        return this;
    }
}
