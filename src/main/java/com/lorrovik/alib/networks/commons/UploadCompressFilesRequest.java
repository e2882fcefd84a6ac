/*
 * Adds a compression pass before a multipart upload. compress runs the subclass's compress(File)
 * over every queued file on a background thread. It then swaps filesMap for the compressed lists
 * on the UI thread and reports through CompressCallback. The expected order is compress, wait for
 * onOver, then build the request. Building the body sets isStartUpload, which the worker checks
 * before each file; if the worker stops early, filesMap is left unchanged and the original files
 * are sent.
 */
package com.lorrovik.alib.networks.commons;

import android.os.Environment;
import android.util.Log;

import com.lorrovik.alib.base.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

abstract public class UploadCompressFilesRequest extends UploadFilesRequest {
    protected final String compressPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/freightapp/images/compress";
    /**
     * Volatile because the worker thread reads flags written by the UI thread and the request
     * builder.
     */
    private volatile boolean isPrepared = false;
    private volatile boolean isStartUpload = false;

    public UploadCompressFilesRequest() {
        File file = new File(compressPath);
        // Created up front so compress implementations can write into it.
        if (!file.exists()) file.mkdirs();
    }

    public void compress(final CompressCallback callback) {
        NetWork.netLoading.show(BaseApplication.getBaseActivity(), "正在压缩");
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (isStartUpload) return;
                final HashMap<String, List<File>> compressor_map = new HashMap<>();

                Set<Map.Entry<String, List<File>>> entries = filesMap.entrySet();

                for (Map.Entry<String, List<File>> entry : entries) {
                    if (isStartUpload) return;
                    List<File> value = entry.getValue();
                    List<File> compressors = new ArrayList<>();

                    for (File file : value) {
                        try {
                            if (isStartUpload) return;
                            file = compress(file);
                            compressors.add(file);
                        } catch (Throwable e) {
                            e.printStackTrace();
                            Log.d("network", file.getName() + "压缩失败，使用源文件上传");
                            compressors.add(file);
                        }
                    }

                    compressor_map.put(entry.getKey(), compressors);
                }

                try {
                    BaseApplication.getBaseActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // filesMap is replaced only here, after all lists are built; an empty
                            // filesMap still reaches this point and triggers onOver.
                            filesMap = compressor_map;
                            isPrepared = true;
                            NetWork.netLoading.hide();

                            if (null != callback) {
                                callback.onOver(UploadCompressFilesRequest.this);
                            }
                        }
                    });
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    @Override
    protected RequestBody buildRequestBody() {
        isStartUpload = true;

        // isPrepared is still false when compression has not finished, so this only logs; the
        // upload proceeds with whatever filesMap holds.
        if (!isPrepared) Log.e("network", "您在压缩未完成时已调用上传，已自动取消压缩");

        return super.buildRequestBody();
    }

    abstract protected File compress(File file) throws IOException;

    public interface CompressCallback {
        void onOver(UploadCompressFilesRequest compressNetworkRequest);
    }
}
